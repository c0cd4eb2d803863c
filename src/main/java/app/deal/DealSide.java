/*
 * Two singleton sides, BUY and SELL, compared by reference identity.
 */
package app.deal;

public final class DealSide implements DealChoice {
    public static final DealSide BUY = new DealSide();
    public static final DealSide SELL = new DealSide();
}
