/*
 * Holds one shared screen view event "tutorial_trading_settings_chart" with type 12, a null extra
 * and the flag off.
 */
package app.analytics2;

public final class TutorialTradingSettingsChart extends ScreenViewEvent {
  public static final TutorialTradingSettingsChart INSTANCE;

  public TutorialTradingSettingsChart(int type, String name, String extra, boolean enabled) {
    super(type, name, extra, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Every TutorialTradingSettingsChart equals every other, whatever arguments built it.
    if (!(o instanceof TutorialTradingSettingsChart)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The constant hash stays consistent with that class-only equality.
    return -2043178926;
  }

  @Override
  public String toString() {
    return "TutorialTradingSettingsChart";
  }

  static {
    INSTANCE = new TutorialTradingSettingsChart(12, "tutorial_trading_settings_chart", null, false);
  }
}
