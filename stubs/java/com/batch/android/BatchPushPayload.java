// Stand-in for the Batch SDK (push and engagement), which no registry here serves: the data of a push message, as a bundle.
package com.batch.android;

import android.os.Bundle;

public final class BatchPushPayload {

    private final Bundle pushBundle;

    public BatchPushPayload(Bundle pushBundle) {
        this.pushBundle = pushBundle;
    }

    public Bundle getPushBundle() {
        return pushBundle;
    }
}
