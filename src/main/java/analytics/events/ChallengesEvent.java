/*
 * One shared "challenges" instance with variant 10, forwarded to ScreenNameEvent.
 */
package analytics.events;

public final class ChallengesEvent extends ScreenNameEvent {

	public static final ChallengesEvent CHALLENGES = new ChallengesEvent("challenges", 10);

	public ChallengesEvent(String name, int variant) {
		super(name, variant);
	}

}
