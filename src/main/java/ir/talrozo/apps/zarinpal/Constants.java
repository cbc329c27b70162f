/*
 * Holds the gateway endpoints for starting and verifying a payment, plus the callback address.
 */
package ir.talrozo.apps.zarinpal;

class Constants {
    static final String SERVER_REQUEST = "https://www.zarinpal.com/pg/rest/WebGate/PaymentRequest.json";
    static final String SERVER_VERIFY = "https://www.zarinpal.com/pg/rest/WebGate/PaymentVerification.json";

    static final String CALLBACK = "http://www.abc.xyz/";
}
