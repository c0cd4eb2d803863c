package analytics.events;

/** The trader screen's deals tab's Firebase screen view (lost; PublicProfileStatisticEvent is its sibling). */
public final class PublicProfileDealsEvent extends ScreenViewEvent {
    public static final PublicProfileDealsEvent INSTANCE = new PublicProfileDealsEvent("public_profile_deals", "public_profile", "game");

    public PublicProfileDealsEvent(String screenName, String screenClass, String contentGroup) {
        super(screenName, screenClass, contentGroup);
    }
}
