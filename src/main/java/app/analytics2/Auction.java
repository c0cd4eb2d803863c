/*
 * Holds one shared Auction event, disabled, named "auction" with type 7, built once at class load.
 */
package app.analytics2;

public final class Auction extends AnalyticsEvent {
  public static final Auction INSTANCE;

  public Auction(String name, int type, boolean enabled) {
    super(name, type, enabled);
  }

  static {
    INSTANCE = new Auction("auction", 7, false);
  }
}
