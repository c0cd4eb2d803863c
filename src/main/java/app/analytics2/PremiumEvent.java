/*
 * Holds one shared AnalyticsEvent built from "premium", 7 and false, keeping inherited equality.
 */
package app.analytics2;

public final class PremiumEvent extends AnalyticsEvent {
    public static final PremiumEvent INSTANCE = new PremiumEvent("premium", 7, false);

    public PremiumEvent(String str, int i, boolean z) {
        super(str, i, z);
    }
}
