// Stand-in for Google Play Billing Library 4.0 (com.android.billingclient:billing): a service that
// can not be had here. Same class and member names as the library; see BillingClient for behaviour.
package com.android.billingclient.api;

public final class BillingResult {
    private int responseCode;
    private String debugMessage = "";

    public int getResponseCode() { return responseCode; }

    public String getDebugMessage() { return debugMessage; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private final BillingResult result = new BillingResult();

        public Builder setResponseCode(int code) { result.responseCode = code; return this; }

        public Builder setDebugMessage(String message) { result.debugMessage = message; return this; }

        public BillingResult build() { return result; }
    }
}
