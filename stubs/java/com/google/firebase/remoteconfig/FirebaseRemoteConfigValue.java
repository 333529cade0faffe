// Stand-in for Firebase Remote Config's value type, which no registry here serves: one config value read as a string.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();
}
