// Stand-in (with GetAppsReferrerClient) for the GetApps store's install referrer client: the caller's answer to a connection attempt.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
