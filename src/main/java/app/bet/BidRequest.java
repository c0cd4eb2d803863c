package app.bet;

/**
 * Event from the outbid dialog; dialogId carries the dialog id, amount the bid.
 */
public final class BidRequest extends ActionType {
    public final int dialogId;
    public final double amount;

    public BidRequest(int dialogId, double amount) {
        this.dialogId = dialogId;
        this.amount = amount;
    }
}
