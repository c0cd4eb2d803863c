/*
 * Holds one shared screen view event "tutorial_trading_start" with type 12 and a null extra, built
 * with its flag set to true.
 */
package app.analytics2;

public final class TutorialTradingStart extends ScreenViewEvent {
  public static final TutorialTradingStart INSTANCE;

  public TutorialTradingStart(int type, String name, String extra, boolean enabled) {
    super(type, name, extra, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any TutorialTradingStart equals any other, since only the class is checked.
    if (!(o instanceof TutorialTradingStart)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // A fixed hash matches that equality.
    return 1094242873;
  }

  @Override
  public String toString() {
    return "TutorialTradingStart";
  }

  static {
    INSTANCE = new TutorialTradingStart(12, "tutorial_trading_start", null, true);
  }
}
