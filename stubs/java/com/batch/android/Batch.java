// Stand-in for the Batch SDK (push and engagement), which no registry here serves: keeps the config, opt-in state, user identifier and event dispatchers in memory, and logs what it is told.
package com.batch.android;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class Batch {

    private static final String TAG = "Batch";

    private static Config config;
    private static boolean optedOut;
    private static Activity startedActivity;

    private Batch() {
    }

    public static synchronized void setConfig(Config newConfig) {
        config = newConfig;
    }

    public static synchronized boolean isOptedOut(Context context) {
        return optedOut;
    }

    public static synchronized void optIn(Context context) {
        optedOut = false;
        Log.i(TAG, "opted in");
    }

    public static synchronized void optOut(Context context) {
        optedOut = true;
        startedActivity = null;
        Log.i(TAG, "opted out");
    }

    /** Batch runs for the started activity only while opted in. */
    public static synchronized void onStart(Activity activity) {
        if (!optedOut) {
            startedActivity = activity;
        }
    }

    static synchronized void onStop(Activity activity) {
        if (startedActivity == activity) {
            startedActivity = null;
        }
    }

    public static synchronized void onNewIntent(Activity activity, Intent intent) {
        Log.d(TAG, "new intent for " + activity.getClass().getSimpleName() + ": " + intent);
    }

    public static final class Debug {
        private Debug() {
        }

        /** There is no Batch debug screen here: the state is written to the log instead. */
        public static void startDebugActivity(Context context) {
            Log.i(TAG, "api key " + (config == null ? null : config.getApiKey()) + ", opted out " + optedOut
                    + ", user " + User.identifier);
        }
    }

    public static final class User {
        static String identifier;

        private User() {
        }

        public static synchronized String getIdentifier(Context context) {
            return identifier;
        }

        public static BatchUserDataEditor editor() {
            return new BatchUserDataEditor();
        }
    }

    public static final class Push {
        private Push() {
        }

        /** Asks for the notification permission where Android has one (API 33+) and an activity can ask. */
        public static void requestNotificationPermission(Context context) {
            if (Build.VERSION.SDK_INT >= 33 && context instanceof Activity
                    && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ((Activity) context).requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
            }
        }
    }

    public static final class EventDispatcher {
        private static final List<BatchEventDispatcher> dispatchers = new ArrayList<>();

        private EventDispatcher() {
        }

        public enum Type {
            NOTIFICATION_DISPLAY,
            NOTIFICATION_OPEN
        }

        /** What an event carries: the push payload, for push events. */
        public interface Payload {
            BatchPushPayload getPushPayload();
        }

        public static synchronized void addDispatcher(BatchEventDispatcher dispatcher) {
            dispatchers.add(dispatcher);
        }
    }
}
