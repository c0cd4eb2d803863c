package analytics.events;

/** The trader screen's history tab's Firebase screen view (lost; PublicProfileStatisticEvent is its sibling). */
public final class PublicProfileHistoryEvent extends ScreenViewEvent {
    public static final PublicProfileHistoryEvent INSTANCE = new PublicProfileHistoryEvent("public_profile_history", "public_profile", "game");

    public PublicProfileHistoryEvent(String screenName, String screenClass, String contentGroup) {
        super(screenName, screenClass, contentGroup);
    }
}
