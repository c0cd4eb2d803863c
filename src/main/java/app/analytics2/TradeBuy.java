/*
 * Holds one shared event "trade_buy" with type 25, built disabled in the static initializer.
 */
package app.analytics2;

public final class TradeBuy extends AnalyticsEvent {
  public static final TradeBuy INSTANCE;

  public TradeBuy(String name, int type, boolean enabled) {
    super(name, type, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any TradeBuy equals any other, whatever name, type or flag it holds.
    if (!(o instanceof TradeBuy)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // A fixed hash stays consistent with equality that ignores every field.
    return 1429110149;
  }

  @Override
  public String toString() {
    return "TradeBuy";
  }

  static {
    INSTANCE = new TradeBuy("trade_buy", 25, false);
  }
}
