// Stand-in for Firebase Crashlytics, which no registry here serves: records exceptions, keys and the user id to android.util.Log.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";

    private static FirebaseCrashlytics instance;

    private boolean collectionEnabled = true;
    /** Exceptions recorded while collection is off wait here until sent or deleted. */
    private final List<Throwable> unsentReports = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public synchronized void recordException(Throwable throwable) {
        if (collectionEnabled) {
            Log.e(TAG, "non-fatal exception", throwable);
        } else {
            unsentReports.add(throwable);
        }
    }

    public void setUserId(String identifier) {
        Log.i(TAG, "user id " + identifier);
    }

    public void setCustomKey(String key, String value) {
        Log.i(TAG, "key " + key + "=" + value);
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        // Unlike Crashlytics, which keeps this setting across app launches, the stub holds it only
        // in memory, so each process starts with collection on.
        collectionEnabled = enabled;
    }

    public synchronized void sendUnsentReports() {
        for (Throwable throwable : unsentReports) {
            Log.e(TAG, "non-fatal exception", throwable);
        }
        unsentReports.clear();
    }

    public synchronized void deleteUnsentReports() {
        unsentReports.clear();
    }
}
