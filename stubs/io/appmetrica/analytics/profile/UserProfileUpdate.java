// Stand-in for AppMetrica's UserProfileUpdate (io.appmetrica.analytics.profile), which no registry
// here serves: one attribute change, its key, kind and value.
package io.appmetrica.analytics.profile;

public final class UserProfileUpdate {
    public final String key;
    public final String kind;
    public final Object value;

    UserProfileUpdate(String key, String kind, Object value) {
        this.key = key;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public String toString() {
        return kind + "(" + key + "=" + value + ")";
    }
}
