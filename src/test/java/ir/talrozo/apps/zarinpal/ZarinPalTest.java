/*
 * Each test drives ZarinPal.pay with a listener that stores onSuccess's ref id or onFailure's
 * error in result, then polls until it is set. Answers are queued on the MockWebServer in request
 * order: first the PaymentRequest answer, then, after callback, the PaymentVerification answer.
 * openGateway returns the PaymentActivity built from the intent pay starts. callback fakes the
 * page's move to Constants.CALLBACK with Authority A7 and a status.
 */
package ir.talrozo.apps.zarinpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import ir.talrozo.apps.zarinpal.enums.ZarinPalError;
import ir.talrozo.apps.zarinpal.listeners.OnPaymentListener;
import ir.talrozo.apps.zarinpal.models.Payment;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.net.ssl.SSLContext;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ZarinPal.pay against a local HTTPS server on port 443 that answers as the gateway (stubs/hosts, servers.keystore in pom.xml). */
@RunWith(RobolectricTestRunner.class)
public class ZarinPalTest {

    private final MockWebServer server = new MockWebServer();
    private Activity activity;
    /**
     * The listener writes this and waitResult reads it. Tests set it back to null before each
     * further pay, or waitResult would return the earlier value at once.
     */
    private Object result;

    @Before
    public void setUp() throws Exception {
        // false means the server answers HTTPS directly rather than as a tunnelling proxy.
        server.useHttps(SSLContext.getDefault().getSocketFactory(), false);
        server.start(InetAddress.getLoopbackAddress(), 443);
        // A bare Activity is enough as the caller, and whatever pay starts from it is caught by
        // its shadow.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private Payment payment() {
        Payment payment = new Payment();
        payment.setMerchantID("m-1");
        payment.setAmount(1000);
        payment.setDescription("coins");
        payment.setEmail("a@b.ir");
        payment.setMobile("0912");
        return payment;
    }

    private void pay(Payment payment) {
        ZarinPal.pay(activity, payment, new OnPaymentListener() {
            @Override
            public void onSuccess(String refID) {
                result = refID;
            }

            @Override
            public void onFailure(ZarinPalError zarinPalError) {
                result = zarinPalError;
            }
        });
    }

    private void until(BooleanSupplier done) throws InterruptedException {
        // Runs up to 400 rounds of 25 ms real sleep, about 10 s, each followed by running the main
        // looper so callbacks posted to it arrive. A timeout just returns and leaves the failure
        // to the next assertion.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Object waitResult() throws InterruptedException {
        until(() -> result != null);
        return result;
    }

    /** Pays with the gateway's authority A7 and returns the PaymentActivity that pay starts. */
    private PaymentActivity openGateway() throws Exception {
        return openGateway("{\"Status\":100,\"Authority\":\"A7\"}");
    }

    /** Pays with the gateway giving this answer and returns the PaymentActivity that pay starts. */
    private PaymentActivity openGateway(String answer) throws Exception {
        server.enqueue(new MockResponse().setBody(answer));
        pay(payment());
        // peek leaves the intent in place, and getNext then consumes it, so a later openGateway in
        // the same test waits for its own.
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
    }

    private void callback(PaymentActivity page, String status) {
        // onPageStarted is called directly with the callback address, and nothing is loaded.
        shadowOf(page.webView).getWebViewClient().onPageStarted(page.webView,
                Constants.CALLBACK + "?Authority=A7&Status=" + status, null);
    }

    @Test
    public void completePaymentIsVerified() throws Exception {
        PaymentActivity page = openGateway();
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/pg/rest/WebGate/PaymentRequest.json", request.getPath());
        // Amount goes out as a string, and the callback URL's slashes are escaped as \/ in the
        // body.
        assertEquals("{\"MerchantID\":\"m-1\",\"Amount\":\"1000\",\"Description\":\"coins\",\"Email\":\"a@b.ir\","
                + "\"Mobile\":\"0912\",\"CallbackURL\":\"http:\\/\\/www.abc.xyz\\/\"}",
                request.getBody().readUtf8());
        assertEquals("https://www.zarinpal.com/pg/StartPay/A7/MobileGate", shadowOf(page.webView).getLastLoadedUrl());
        // This is queued before the callback because the callback is what sends the verification
        // request.
        server.enqueue(new MockResponse().setBody("{\"Status\":100,\"RefID\":12345}"));
        callback(page, "OK");
        // The numeric RefID 12345 reaches onSuccess as the string 12345.
        assertEquals("12345", waitResult());
        RecordedRequest verification = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/pg/rest/WebGate/PaymentVerification.json", verification.getPath());
        assertEquals("{\"MerchantID\":\"m-1\",\"Amount\":\"1000\",\"Authority\":\"A7\"}",
                verification.getBody().readUtf8());
        assertTrue(page.isFinishing());
    }

    @Test
    public void userCancels() throws Exception {
        PaymentActivity page = openGateway();
        callback(page, "NOK");
        assertEquals(ZarinPalError.USER_CANCELED, waitResult());
        assertTrue(page.isFinishing());
        result = null;
        openGateway().onBackPressed();
        assertEquals(ZarinPalError.USER_CANCELED, waitResult());
    }

    @Test
    public void missingDataIsNotSent() throws Exception {
        // The third is a fresh Payment with only merchant and description, so amount and the
        // contact fields are unset.
        Payment[] faulty = {payment(), payment(), new Payment()};
        faulty[0].setMerchantID(null);
        faulty[1].setDescription(null);
        faulty[2].setMerchantID("m-1");
        faulty[2].setDescription("coins");
        for (Payment payment : faulty) {
            result = null;
            pay(payment);
            assertEquals(ZarinPalError.NOT_ENOUGH_DATA, waitResult());
        }
        // All three are refused before any request reaches the server.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void gatewayErrors() throws Exception {
        PaymentActivity page = openGateway();
        server.enqueue(new MockResponse().setBody("{\"Status\":-21,\"RefID\":0}"));
        callback(page, "OK");
        assertEquals(ZarinPalError.INVALID_PAYMENT, waitResult());
        result = null;
        // A -11 status with an empty authority fails at the request step itself.
        openGateway("{\"Status\":-11,\"Authority\":\"\"}");
        assertEquals(ZarinPalError.UNKNOWN, waitResult());
        result = null;
        server.enqueue(new MockResponse().setResponseCode(500));
        pay(payment());
        assertEquals(ZarinPalError.UNKNOWN, waitResult());
        // With the server down the connection fails, and this too is reported as UNKNOWN.
        server.shutdown();
        result = null;
        pay(payment());
        assertEquals(ZarinPalError.UNKNOWN, waitResult());
    }
}
