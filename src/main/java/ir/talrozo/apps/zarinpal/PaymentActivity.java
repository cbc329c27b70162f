/*
 * Shows the gateway's payment page in a full-screen WebView and checks each page load for the
 * callback address. The page address is built from the authority already stored in
 * ZarinPal.payment; without one, the activity reports an unknown error and closes. When the
 * callback is reached, it either starts verification or reports a cancellation. isPaymentDone
 * stops the back button from reporting a second result.
 */
package ir.talrozo.apps.zarinpal;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import ir.talrozo.apps.zarinpal.enums.ZarinPalError;

public class PaymentActivity extends Activity {

    WebView webView;

    /**
     * Set once the callback address is seen; onBackPressed reports a cancellation only while this
     * is false.
     */
    boolean isPaymentDone = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The WebView must exist before its client is attached and before it becomes the content
        // view.
        initWebView();
        setListeners();
        setContentView(webView);

        if (authorityCodeExists()) {
            goToPaymentPage();
        } else {
            Helper.setError(ZarinPalError.UNKNOWN);
            finish();
        }
    }

    private void initWebView() {
        webView = new WebView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        webView.setLayoutParams(layoutParams);
        webView.getSettings().setJavaScriptEnabled(true);
    }

    private void setListeners() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every page start, including redirects, goes through checkUrl, so the redirect to
                // the callback is caught as soon as it begins.
                checkUrl(url);
            }
        });
    }

    private boolean authorityCodeExists() {
        return ZarinPal.payment.getAuthority() != null;
    }

    private void goToPaymentPage() {
        String paymentURL = "https://www.zarinpal.com/pg/StartPay/" + ZarinPal.payment.getAuthority() + "/MobileGate";
        webView.loadUrl(paymentURL);
    }

    private void checkUrl(String url) {
        // Matching is by prefix, so the callback still matches with its Status and Authority query
        // string attached; all other pages are left alone.
        if (url.startsWith(Constants.CALLBACK)) {
            isPaymentDone = true;
            Uri uri = Uri.parse(url);
            String GET_STATUS = uri.getQueryParameter("Status");
            String GET_AUTHORITY = uri.getQueryParameter("Authority");
            // Only the exact status "OK" counts as success, and any other value is reported as a
            // user cancellation.
            boolean isSuccessful = GET_STATUS.equals("OK");
            if (isSuccessful) {
                Toast.makeText(this, "در حال تایید خرید ...", Toast.LENGTH_SHORT).show();
                // Verification runs asynchronously, so the activity can finish at once; the result
                // reaches the listener through ZarinPal.
                ZarinPal.sendVerificationRequest();
                finish();
            } else {
                Helper.setError(ZarinPalError.USER_CANCELED);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (! isPaymentDone)
            Helper.setError(ZarinPalError.USER_CANCELED);
    }
}
