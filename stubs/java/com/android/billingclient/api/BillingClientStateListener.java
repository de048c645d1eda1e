// Stand-in for Google Play Billing Library 4.0 (com.android.billingclient:billing): a service that
// can not be had here. Same class and member names as the library; see BillingClient for behaviour.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
