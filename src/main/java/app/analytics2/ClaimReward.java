/*
 * Holds a single shared ClaimReward event, disabled, named "claim_reward_scratch" with type 20.
 */
package app.analytics2;

public final class ClaimReward extends AnalyticsEvent {
  public static final ClaimReward INSTANCE;

  public ClaimReward(String name, int type, boolean enabled) {
    super(name, type, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any ClaimReward equals any other, whatever name, type or flag it was built with.
    if (!(o instanceof ClaimReward)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // A fixed value keeps the hash consistent with equals, which treats every instance alike.
    return -87290725;
  }

  @Override
  public String toString() {
    return "ClaimReward";
  }

  static {
    INSTANCE = new ClaimReward("claim_reward_scratch", 20, false);
  }
}
