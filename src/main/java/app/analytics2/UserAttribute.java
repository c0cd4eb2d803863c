package app.analytics2;

/**
 * A user profile attribute that AnalyticsReporter.reportProfileAttribute sends: key and an
 * EventValue.
 */
public abstract class UserAttribute {
    public final int type;
    public final Object key;
    public final Object value;

    public UserAttribute(int type, Object key, Object value) {
        this.type = type;
        this.key = key;
        this.value = value;
    }
}
