/*
 * Declares the auction_rule screen-view event, built once as INSTANCE with flags 12, a null extra
 * and a false boolean.
 */
package app.analytics2;

public final class AuctionRule extends ScreenViewEvent {
    public static final AuctionRule INSTANCE = new AuctionRule(12, "auction_rule", null, false);

    public AuctionRule(int flags, String name, String extra, boolean flag) {
        super(flags, name, extra, flag);
    }

    public String toString() {
        return "AuctionRule";
    }

    public int hashCode() {
        return 2141125285;
    }

    /**
     * Only the runtime type is checked; field values never take part, matching the fixed hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuctionRule)) {
            return false;
        }
        return true;
    }
}
