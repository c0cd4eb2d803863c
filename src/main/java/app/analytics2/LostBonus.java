/*
 * Holds one shared bonus event "lost_bonus" built with variant 1.
 */
package app.analytics2;

public final class LostBonus extends BonusSource {
  public static final LostBonus INSTANCE;

  public LostBonus(String name, int variant) {
    // Variant 1 makes BonusSource pick "daily_bonus" as the group, then pass "lost_bonus" and 4.
    super(name, variant);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Every LostBonus equals every other, regardless of its name or variant.
    if (!(o instanceof LostBonus)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    return 665807278;
  }

  @Override
  public String toString() {
    return "LostBonus";
  }

  static {
    INSTANCE = new LostBonus("lost_bonus", 1);
  }
}
