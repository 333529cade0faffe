// Stand-in (with GetAppsReferrerClient) for the GetApps store's install referrer client: the referrer of an install, which only a connected store hands out - and this stand-in never connects, so none is made.
package com.miui.referrer.api;

public final class GetAppsReferrerDetails {

    private GetAppsReferrerDetails() {
    }

    public String getInstallReferrer() {
        return null;
    }

    public String getInstallVersion() {
        return null;
    }

    public long getReferrerClickTimestampSeconds() {
        return 0;
    }

    public long getReferrerClickTimestampServerSeconds() {
        return 0;
    }

    public long getInstallBeginTimestampSeconds() {
        return 0;
    }

    public long getInstallBeginTimestampServerSeconds() {
        return 0;
    }
}
