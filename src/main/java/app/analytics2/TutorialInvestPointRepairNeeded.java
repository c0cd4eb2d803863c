/*
 * Holds one shared screen view event "tutorial_invest_point_repair_needed" with type 12, a null
 * extra and disabled.
 */
package app.analytics2;

public final class TutorialInvestPointRepairNeeded extends ScreenViewEvent {
  public static final TutorialInvestPointRepairNeeded INSTANCE;

  public TutorialInvestPointRepairNeeded(int type, String name, String extra, boolean enabled) {
    super(type, name, extra, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Equality depends only on the class, so name, extra and flag make no difference.
    if (!(o instanceof TutorialInvestPointRepairNeeded)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // A fixed hash keeps the contract with that equals.
    return 1728052837;
  }

  @Override
  public String toString() {
    return "TutorialInvestPointRepairNeeded";
  }

  static {
    INSTANCE = new TutorialInvestPointRepairNeeded(12, "tutorial_invest_point_repair_needed", null, false);
  }
}
