/*
 * Holds one shared screen view event "tutorial_invest_point_can_be_bought" with type 12, a null
 * extra and disabled.
 */
package app.analytics2;

public final class TutorialInvestPointCanBeBought extends ScreenViewEvent {
  public static final TutorialInvestPointCanBeBought INSTANCE;

  public TutorialInvestPointCanBeBought(int type, String name, String extra, boolean enabled) {
    super(type, name, extra, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Equality checks only the class, so every TutorialInvestPointCanBeBought instance matches.
    if (!(o instanceof TutorialInvestPointCanBeBought)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // A fixed hash keeps hashCode consistent with that equals, which ignores all fields.
    return 754253275;
  }

  @Override
  public String toString() {
    return "TutorialInvestPointCanBeBought";
  }

  static {
    INSTANCE = new TutorialInvestPointCanBeBought(12, "tutorial_invest_point_can_be_bought", null, false);
  }
}
