// Stand-in for Google Play Billing (com.android.billingclient:billing-ktx), which no registry here
// serves: the store answers unpaid. No product is offered and no purchase exists; only a test may
// set one, through BillingClient.setPurchasesForTest.
package com.android.billingclient.api;

/** A response code with its debug message. */
public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
