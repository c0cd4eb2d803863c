/*
 * Shared instance sends screen_view for general_challenges; type 2 gives screen class challenges
 * and group game.
 */
package analytics.events;

public final class GeneralChallengesEvent extends ScreenNameEvent {
    public static final GeneralChallengesEvent INSTANCE = new GeneralChallengesEvent("general_challenges", 2);

    public GeneralChallengesEvent(String screenName, int type) {
        super(screenName, type);
    }
}
