/*
 * One shared instance passing "300_reward_recived" first and "game" second to the ScreenNameEvent
 * constructor.
 */
package analytics.events;

public final class RewardReceivedGameEvent extends ScreenNameEvent {

	public static final RewardReceivedGameEvent REWARD_RECEIVED = new RewardReceivedGameEvent("300_reward_recived", "game");

	public RewardReceivedGameEvent(String name, String group) {
		super(name, group);
	}

}
