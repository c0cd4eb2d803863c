/*
 * Holds one shared ScreenViewEvent carrying "auction_bets" with its boolean false; any two
 * instances compare equal.
 */
package app.analytics2;

public final class AuctionBetsEvent extends ScreenViewEvent {
    /**
     * Mask 12 has bit 4 set, so the null argument becomes "".
     */
    public static final AuctionBetsEvent INSTANCE = new AuctionBetsEvent(12, "auction_bets", null, false);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AuctionBetsEvent);
    }

    public int hashCode() {
        return 2140633515;
    }

    public String toString() {
        return "AuctionBets";
    }

    public AuctionBetsEvent(int i, String str, String str2, boolean z) {
        super(i, str, str2, z);
    }
}
