/*
 * Reasons a payment can fail, passed to OnPaymentListener.onFailure.
 */
package ir.talrozo.apps.zarinpal.enums;

public enum ZarinPalError {
    NOT_ENOUGH_DATA,
    UNKNOWN,
    USER_CANCELED,
    INVALID_PAYMENT
}
