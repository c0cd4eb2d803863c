package analytics.events;

/**
 * A deal screen view: variant 1 is of the trading screen class, any other of tournament.
 */
public abstract class DealsBaseEvent extends ScreenViewEvent {
    public DealsBaseEvent(String screenName, int variant) {
        super(screenName, variant == 1 ? "trading" : "tournament", "trading");
    }
}
