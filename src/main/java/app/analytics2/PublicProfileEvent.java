/*
 * Holds one shared AnalyticsEvent built from "public_profile", "actions", "invest" and 15, keeping
 * inherited equality.
 */
package app.analytics2;

public final class PublicProfileEvent extends AnalyticsEvent {
    public static final PublicProfileEvent INSTANCE = new PublicProfileEvent("public_profile", "actions", "invest", 15);

    public PublicProfileEvent(String str, String str2, String str3, int i) {
        super(str, str2, str3, i);
    }
}
