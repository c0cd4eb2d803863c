// Stand-in for AppMetrica's Attribute factory (io.appmetrica.analytics.profile), which no registry
// here serves: the custom attributes the app sets, each giving a UserProfileUpdate.
package io.appmetrica.analytics.profile;

/**
 * Offers only the four custom attribute kinds, each with one setter; AppMetrica's Attribute also
 * has predefined attributes (name, gender, birth date) and reset and if-undefined setters.
 */
public final class Attribute {
    private Attribute() {
    }

    public static Counter customCounter(String key) {
        return new Counter(key);
    }

    public static Number customNumber(String key) {
        return new Number(key);
    }

    public static Text customString(String key) {
        return new Text(key);
    }

    public static Flag customBoolean(String key) {
        return new Flag(key);
    }

    public static final class Counter {
        private final String key;

        Counter(String key) {
            this.key = key;
        }

        public UserProfileUpdate withDelta(double delta) {
            return new UserProfileUpdate(key, "counter", delta);
        }
    }

    public static final class Number {
        private final String key;

        Number(String key) {
            this.key = key;
        }

        public UserProfileUpdate withValue(double value) {
            return new UserProfileUpdate(key, "number", value);
        }
    }

    public static final class Text {
        private final String key;

        Text(String key) {
            this.key = key;
        }

        public UserProfileUpdate withValue(String value) {
            return new UserProfileUpdate(key, "string", value);
        }
    }

    public static final class Flag {
        private final String key;

        Flag(String key) {
            this.key = key;
        }

        public UserProfileUpdate withValue(boolean value) {
            return new UserProfileUpdate(key, "boolean", value);
        }
    }
}
