/*
 * Mutable holder for the six values of one payment request. Each value is read and written through
 * its own getter and setter, and the setters store values as given, without checks.
 */
package ir.talrozo.apps.zarinpal.models;

public class Payment {

    private String merchantID;
    /**
     * Starts at -1 rather than 0, so a Payment whose amount was never set can be told apart from
     * one set to zero.
     */
    private int amount = -1;
    private String description;
    private String email;
    private String mobile;
    private String authority;

    public String getMerchantID() {
        return merchantID;
    }

    public void setMerchantID(String merchantID) {
        this.merchantID = merchantID;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }
}
