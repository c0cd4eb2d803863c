// Stand-in for Firebase Remote Config's settings (com.google.firebase:firebase-config), which no
// registry here serves: the minimum fetch interval that a Builder sets and build() keeps.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.fetchIntervalSeconds;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    public static final class Builder {
        private long fetchIntervalSeconds = 43200L;

        public long getMinimumFetchIntervalInSeconds() {
            return fetchIntervalSeconds;
        }

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            this.fetchIntervalSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
