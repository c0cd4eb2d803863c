/*
 * Holds one shared event "multiplied_first_reward" with type 0, built disabled in the static
 * block.
 */
package app.analytics2;

public final class MultipliedFirstReward extends AnalyticsEvent {
  public static final MultipliedFirstReward INSTANCE;

  public MultipliedFirstReward(String name, int type, boolean enabled) {
    super(name, type, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Every MultipliedFirstReward equals every other, whatever name, type or flag it holds.
    if (!(o instanceof MultipliedFirstReward)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // A fixed hash keeps the contract with equals, which ignores all fields.
    return -1285595131;
  }

  @Override
  public String toString() {
    return "MultipliedFirstReward";
  }

  static {
    INSTANCE = new MultipliedFirstReward("multiplied_first_reward", 0, false);
  }
}
