/*
 * Shared instance sends screen_view for daily_challenges; type 2 gives screen class challenges and
 * group game.
 */
package analytics.events;

public final class DailyChallengesEvent extends ScreenNameEvent {
    public static final DailyChallengesEvent INSTANCE = new DailyChallengesEvent("daily_challenges", 2);

    public DailyChallengesEvent(String screenName, int type) {
        super(screenName, type);
    }
}
