/*
 * Five fixed, field-less instances name the outside screen's events; with Object's equals, each
 * equals only itself.
 */
package app.city2;

public final class OutsideEvent implements OutsideEventMarker {
   public static final OutsideEvent CLOSE = new OutsideEvent();
   public static final OutsideEvent BUY_CLICKED = new OutsideEvent();
   public static final OutsideEvent OPEN_APP_RATING = new OutsideEvent();
   public static final OutsideEvent OPEN_BOUGHT_DIALOG = new OutsideEvent();
   public static final OutsideEvent OPEN_THINGS_MARKET = new OutsideEvent();
}
