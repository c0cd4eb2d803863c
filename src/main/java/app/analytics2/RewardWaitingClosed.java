/*
 * Holds one shared disabled event "reward_waiting_closed" with type 19; with no equals override,
 * it keeps the equality it inherits.
 */
package app.analytics2;

public final class RewardWaitingClosed extends AnalyticsEvent {
  public static final RewardWaitingClosed INSTANCE;

  public RewardWaitingClosed(String name, int type, boolean enabled) {
    super(name, type, enabled);
  }

  static {
    INSTANCE = new RewardWaitingClosed("reward_waiting_closed", 19, false);
  }
}
