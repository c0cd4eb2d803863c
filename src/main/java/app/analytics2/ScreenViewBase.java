package app.analytics2;

/**
 * The event that AnalyticsReporter.reportEvent sends: eventName with {key: {value: param3}}.
 * Default events skip the sample check.
 */
public abstract class ScreenViewBase {
    public final boolean isDefault;
    public final String eventName;
    public final String key;
    public final String value;
    public final String param3;

    public ScreenViewBase(boolean isDefault, String eventName, String key, String value, String param3) {
        this.isDefault = isDefault;
        this.eventName = eventName;
        this.key = key;
        this.value = value;
        this.param3 = param3;
    }
}
