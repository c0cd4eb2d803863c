/*
 * Declares the auction_info screen-view event as a shared INSTANCE with flags 12, a null extra and
 * the boolean set to true.
 */
package app.analytics2;

public final class AuctionInfo extends ScreenViewEvent {
    public static final AuctionInfo INSTANCE = new AuctionInfo(12, "auction_info", null, true);

    public AuctionInfo(int flags, String name, String extra, boolean flag) {
        super(flags, name, extra, flag);
    }

    public String toString() {
        return "AuctionInfo";
    }

    public int hashCode() {
        return 2140850263;
    }

    /**
     * Equality depends only on the class, so instances built with other arguments still compare
     * equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuctionInfo)) {
            return false;
        }
        return true;
    }
}
