/*
 * Holds one shared event "multiplied_second_reward" with type 0, built disabled in the static
 * block.
 */
package app.analytics2;

public final class MultipliedSecondReward extends AnalyticsEvent {
  public static final MultipliedSecondReward INSTANCE;

  public MultipliedSecondReward(String name, int type, boolean enabled) {
    super(name, type, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any MultipliedSecondReward equals any other, since equals checks only the class.
    if (!(o instanceof MultipliedSecondReward)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The constant hash matches equality that never looks at the fields.
    return 1328087933;
  }

  @Override
  public String toString() {
    return "MultipliedSecondReward";
  }

  static {
    INSTANCE = new MultipliedSecondReward("multiplied_second_reward", 0, false);
  }
}
