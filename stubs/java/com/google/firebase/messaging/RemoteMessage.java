// Stand-in for Firebase Cloud Messaging's RemoteMessage, which no registry here serves: a push message whose data are the string extras of its bundle.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) {
                data.put(key, (String) value);
            }
        }
    }

    public Map<String, String> getData() {
        return data;
    }
}
