// Stand-in for Play Billing, which no registry here serves: told how a billing connection attempt ended.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
