/*
 * Receives a payment's outcome: a reference ID, or a ZarinPalError.
 */
package ir.talrozo.apps.zarinpal.listeners;

import ir.talrozo.apps.zarinpal.enums.ZarinPalError;

public interface OnPaymentListener {

    void onSuccess(String refID);

    void onFailure(ZarinPalError zarinPalError);
}
