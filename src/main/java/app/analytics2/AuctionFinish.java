/*
 * Declares the auction_finish screen-view event as one shared INSTANCE, passing flags 12, a null
 * extra and false to ScreenViewEvent.
 */
package app.analytics2;

public final class AuctionFinish extends ScreenViewEvent {
    public static final AuctionFinish INSTANCE = new AuctionFinish(12, "auction_finish", null, false);

    public AuctionFinish(int flags, String name, String extra, boolean flag) {
        super(flags, name, extra, flag);
    }

    public String toString() {
        return "AuctionFinish";
    }

    public int hashCode() {
        return -22500868;
    }

    /**
     * Any AuctionFinish equals any other, whatever its constructor arguments, in line with the
     * constant hash code.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuctionFinish)) {
            return false;
        }
        return true;
    }
}
