/*
 * Runs a payment in three stages: request an authority from the gateway, show PaymentActivity for
 * that authority, then verify the payment once the callback reports success. The current payment
 * and listener live in static fields shared with Helper and PaymentActivity, so a new pay call
 * replaces them. Network calls run on OkHttp's background threads, and every listener call is
 * posted to the main-thread handler.
 */
package ir.talrozo.apps.zarinpal;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import ir.talrozo.apps.zarinpal.enums.ZarinPalError;
import ir.talrozo.apps.zarinpal.listeners.OnPaymentListener;
import ir.talrozo.apps.zarinpal.models.Payment;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public abstract class ZarinPal {

    /**
     * Shared with Helper and PaymentActivity; it carries the authority once the first reply has
     * been parsed.
     */
    static Payment payment;
    static OnPaymentListener onPaymentListener = null;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    static Handler mHandler = new Handler(Looper.getMainLooper());

    public static void pay(@NonNull Activity activity, @NonNull Payment payment, @NonNull OnPaymentListener onPaymentListener) {
        ZarinPal.payment = payment;
        ZarinPal.onPaymentListener = onPaymentListener;

        // The fields are stored before validation, so even a NOT_ENOUGH_DATA failure reaches the
        // listener passed here.
        if (payment == null || Helper.isDataFaulty(payment))
            Helper.setError(ZarinPalError.NOT_ENOUGH_DATA);
        else
            sendAuthorityCodeRequest(activity);
    }

    private static void sendAuthorityCodeRequest(final Activity activity) {
        final Request request = Helper.buildPaymentRequest();
        Helper.getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Helper.setError(ZarinPalError.UNKNOWN);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Every HTTP reply, including error status codes, goes to sendPaymentRequest,
                // which checks the status itself.
                sendPaymentRequest(activity, response);
            }
        });
    }

    static void sendVerificationRequest() {
        final Request request = Helper.buildVerificationRequest();
        Helper.getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Helper.setError(ZarinPalError.UNKNOWN);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                processVerificationRespond(response);
            }
        });
    }

    private static void sendPaymentRequest(final Activity activity, final Response response) {
        // A reply outside the 2xx range is closed without reading its body and reported as
        // UNKNOWN.
        if (! response.isSuccessful()) {
            response.close();
            Helper.setError(ZarinPalError.UNKNOWN);
        } else {
            try {
                // The body is read on the callback thread, and only parsing and starting the
                // activity are posted to the main thread.
                final String responseString = response.body().string();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String authority = Helper.getAuthority(responseString);
                            // The authority is null when the status is not 100; PaymentActivity
                            // then reports UNKNOWN and closes itself.
                            payment.setAuthority(authority);
                            Intent intent = new Intent(activity, PaymentActivity.class);
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Helper.setError(ZarinPalError.UNKNOWN);
                        }
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                Helper.setError(ZarinPalError.UNKNOWN);
            }
        }
    }

    private static void processVerificationRespond(final Response response) {
        // Follows the same rule as the payment reply: a status outside 2xx is closed unread and
        // reported as UNKNOWN.
        if (! response.isSuccessful()) {
            response.close();
            Helper.setError(ZarinPalError.UNKNOWN);
        } else {
            try {
                final String responseString = response.body().string();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        String RefID = Helper.getRefID(responseString);
                        // getRefID returns null unless the gateway verified the payment (Status 100) with a RefID
                        if (RefID == null || RefID.equals("")) {
                            // A rejected verification is reported as INVALID_PAYMENT, which is
                            // kept apart from the UNKNOWN used for transport and HTTP errors.
                            Helper.setError(ZarinPalError.INVALID_PAYMENT);
                        } else {
                            onPaymentListener.onSuccess(RefID);
                        }
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                Helper.setError(ZarinPalError.UNKNOWN);
            }
        }
    }

}
