/*
 * Holds one shared bonus event "x2" built with variant 1.
 */
package app.analytics2;

public final class DoubleBonus extends BonusSource {
  public static final DoubleBonus INSTANCE;

  public DoubleBonus(String name, int variant) {
    // With variant 1, BonusSource passes "daily_bonus" as the group, then "x2" as the name and 4.
    super(name, variant);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any DoubleBonus equals any other, whatever its name or variant.
    if (!(o instanceof DoubleBonus)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    return -951037855;
  }

  @Override
  public String toString() {
    return "DoubleBonus";
  }

  static {
    INSTANCE = new DoubleBonus("x2", 1);
  }
}
