/*
 * One shared "general_challenge" instance carrying one pair, "actions" to "take_reward", and
 * variant 1, all passed to ActionEvent2 unchanged.
 */
package analytics.events;

import kotlin.Pair;

public final class GeneralChallengeEvent extends ActionEvent2 {

	public static final GeneralChallengeEvent GENERAL_CHALLENGE = new GeneralChallengeEvent("general_challenge", new Pair[]{new Pair<>("actions", "take_reward")}, 1);

	public GeneralChallengeEvent(String group, Pair[] pairs, int variant) {
		super(group, pairs, variant);
	}

}
