// Stand-in for the Tinkoff Acquiring SDK (ui): customer options with the setters the app calls.
package ru.tinkoff.acquiring.sdk.models.options;

public class CustomerOptions {
    private String email;
    /**
     * Starts null here; the SDK's CustomerOptions starts it at CheckType.NO.
     */
    private String checkType;
    private String customerKey;

    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getCheckType() { return checkType; }
    public void setCheckType(String checkType) { this.checkType = checkType; }
    public String getCustomerKey() { return customerKey; }
    public void setCustomerKey(String customerKey) { this.customerKey = customerKey; }
}
