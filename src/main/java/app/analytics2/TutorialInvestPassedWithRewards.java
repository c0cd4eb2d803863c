/*
 * Holds one shared screen view event "tutorial_invest_passed_with_rewards" with type 12 and a null
 * extra, built with its flag set to true.
 */
package app.analytics2;

public final class TutorialInvestPassedWithRewards extends ScreenViewEvent {
  public static final TutorialInvestPassedWithRewards INSTANCE;

  public TutorialInvestPassedWithRewards(int type, String name, String extra, boolean enabled) {
    super(type, name, extra, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any TutorialInvestPassedWithRewards equals any other, since only the class is compared.
    if (!(o instanceof TutorialInvestPassedWithRewards)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The constant hash matches that class-only equality.
    return -538936319;
  }

  @Override
  public String toString() {
    return "TutorialInvestPassedWithRewards";
  }

  static {
    INSTANCE = new TutorialInvestPassedWithRewards(12, "tutorial_invest_passed_with_rewards", null, true);
  }
}
