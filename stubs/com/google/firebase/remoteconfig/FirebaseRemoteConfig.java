// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here
// serves: one process-wide set of string values, empty until the app's own code or a test puts
// some in; an unknown key reads as "", as the real default string is.
package com.google.firebase.remoteconfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> values = new ConcurrentHashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    /** Sets the values as a fetch from the console would. */
    public void setValues(Map<String, String> newValues) {
        values.clear();
        values.putAll(newValues);
    }
}
