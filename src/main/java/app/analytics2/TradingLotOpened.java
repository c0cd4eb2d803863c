/*
 * Extended screen event whose shared instance sets the flag and passes a category, an action, an
 * empty label, two null parameters and flags 48.
 */
package app.analytics2;

public final class TradingLotOpened extends ExtendedScreenEvent {

  public static final TradingLotOpened INSTANCE = new TradingLotOpened(true, "trading", "lot_opened", "", null, null, 48);

  public TradingLotOpened(boolean flag, String category, String action, String label, String param, String value, int flags) {
    super(flag, category, action, label, param, value, flags);
  }

}
