/*
 * Holds one shared screen view event "tutorial_invest_point_rent" with type 12, a null extra and
 * the flag off.
 */
package app.analytics2;

public final class TutorialInvestPointRent extends ScreenViewEvent {
  public static final TutorialInvestPointRent INSTANCE;

  public TutorialInvestPointRent(int type, String name, String extra, boolean enabled) {
    super(type, name, extra, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any TutorialInvestPointRent equals any other; its fields are never compared.
    if (!(o instanceof TutorialInvestPointRent)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The constant hash agrees with this class-only equality.
    return -1923115268;
  }

  @Override
  public String toString() {
    return "TutorialInvestPointRent";
  }

  static {
    INSTANCE = new TutorialInvestPointRent(12, "tutorial_invest_point_rent", null, false);
  }
}
