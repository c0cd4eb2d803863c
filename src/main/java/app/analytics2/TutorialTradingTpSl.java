/*
 * Holds one shared screen view event "tutorial_trading_tp_sl" with type 12, a null extra and
 * disabled.
 */
package app.analytics2;

public final class TutorialTradingTpSl extends ScreenViewEvent {
  public static final TutorialTradingTpSl INSTANCE;

  public TutorialTradingTpSl(int type, String name, String extra, boolean enabled) {
    super(type, name, extra, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Equality is by class alone, so every TutorialTradingTpSl instance matches.
    if (!(o instanceof TutorialTradingTpSl)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The constant hash keeps hashCode in step with equals, which ignores all fields.
    return 1697891646;
  }

  @Override
  public String toString() {
    return "TutorialTradingTpSl";
  }

  static {
    INSTANCE = new TutorialTradingTpSl(12, "tutorial_trading_tp_sl", null, false);
  }
}
