package app.bet;

/**
 * Event from the outbid dialog; count carries the dialog id, amount the bid.
 */
public final class BidRequest extends ActionType {
    public final int count;
    public final double amount;

    public BidRequest(int i, double d) {
        this.count = i;
        this.amount = d;
    }
}
