/*
 * Declares the auction_victory screen-view event as a single shared INSTANCE, passing flags 12, a
 * null extra and false up to ScreenViewEvent.
 */
package app.analytics2;

public final class AuctionVictory extends ScreenViewEvent {
    public static final AuctionVictory INSTANCE = new AuctionVictory(12, "auction_victory", null, false);

    public AuctionVictory(int flags, String name, String extra, boolean flag) {
        super(flags, name, extra, flag);
    }

    public String toString() {
        return "AuctionVictory";
    }

    public int hashCode() {
        return 607795657;
    }

    /**
     * Returns true for any AuctionVictory, so the constant hashCode keeps hash-based lookups
     * consistent.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuctionVictory)) {
            return false;
        }
        return true;
    }
}
