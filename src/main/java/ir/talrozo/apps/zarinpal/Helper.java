/*
 * Builds the JSON bodies and OkHttp requests for the gateway's payment and verification calls,
 * parses their replies and reports failures. The request bodies are read from the static payment
 * held in ZarinPal, so pay must have stored it first. The verification body also needs the
 * authority taken from the first reply. The parse helpers return null on any status other than 100
 * or on JSON they cannot read. setError sends each failure to the listener on the main thread.
 */
package ir.talrozo.apps.zarinpal;

import ir.talrozo.apps.zarinpal.enums.ZarinPalError;
import ir.talrozo.apps.zarinpal.models.Payment;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

class Helper {

    /**
     * A new client is built on every call, with 20-second connect and write timeouts and a
     * 30-second read timeout.
     */
    static OkHttpClient getHttpClient() {
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        return client;
    }

    /**
     * A JSONException is only logged, so a failed put leaves the fields added so far, and that
     * partial object is still sent.
     */
    private static String getStringOfPaymentRequest(Payment payment) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("MerchantID", payment.getMerchantID());
            // Amount is sent as a decimal string; for example, 5000 becomes "5000".
            jsonObject.put("Amount", Integer.toString(payment.getAmount()));
            jsonObject.put("Description", payment.getDescription());
            // A null email or mobile is sent as an empty string, so both keys are always present.
            jsonObject.put("Email", payment.getEmail() == null ? "" : payment.getEmail());
            jsonObject.put("Mobile", payment.getMobile() == null ? "" : payment.getMobile());
            jsonObject.put("CallbackURL", Constants.CALLBACK);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Merchant, amount and authority come from ZarinPal.payment, so this must run after the
     * authority from the payment reply has been stored.
     */
    private static String getStringOfVerificationRequest() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("MerchantID", ZarinPal.payment.getMerchantID());
            jsonObject.put("Amount", Integer.toString(ZarinPal.payment.getAmount()));
            jsonObject.put("Authority", ZarinPal.payment.getAuthority());
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return jsonObject.toString();
    }

    static Request buildPaymentRequest() {
        String requestString = getStringOfPaymentRequest(ZarinPal.payment);
        return new Request.Builder()
                .url(Constants.SERVER_REQUEST)
                .post(RequestBody.create(null, requestString))
                .addHeader("Content-Type", "application/json")
                .build();
    }

    static Request buildVerificationRequest() {
        String requestString = getStringOfVerificationRequest();
        return new Request.Builder()
                .url(Constants.SERVER_VERIFY)
                .post(RequestBody.create(null, requestString))
                .addHeader("Content-Type", "application/json")
                .build();
    }

    static String getAuthority(String responseString) {
        String authority = null;
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            // Only status 100 counts as success. Any other status, a missing Authority key or text
            // that cannot be parsed leaves the result null.
            if (jsonObject.getInt("Status") == 100)
                authority = jsonObject.getString("Authority");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return authority;
    }

    static String getRefID(String responseString) {
        String refID = null;
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            // Follows the same rule as getAuthority: a RefID is returned only for status 100, and
            // null otherwise.
            if (jsonObject.getInt("Status") == 100)
                refID = jsonObject.getString("RefID");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return refID;
    }

    /**
     * A missing merchant ID, a missing description or an amount of exactly -1 counts as faulty;
     * email and mobile may be absent.
     */
    static boolean isDataFaulty(Payment payment) {
        return payment.getMerchantID() == null || payment.getAmount() == -1 || payment.getDescription() == null;
    }

    static void setError(final ZarinPalError zarinPalError) {
        // Posting to the main-thread handler makes onFailure run on the UI thread even when called
        // from an OkHttp callback thread.
        ZarinPal.mHandler.post(new Runnable() {
            @Override
            public void run() {
                ZarinPal.onPaymentListener.onFailure(zarinPalError);
            }
        });
    }

}
