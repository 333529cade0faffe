// Stand-in for the Batch SDK (push and engagement), which no registry here serves: lifecycle callbacks that tell Batch when activities start, get new intents and stop.
package com.batch.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class BatchActivityLifecycleHelper implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Batch.onStart(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Batch.onStop(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
