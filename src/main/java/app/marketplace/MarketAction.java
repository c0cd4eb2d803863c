/*
 * Four singleton marketplace actions, covering participating, entering, a finished timer and an
 * earned reward. Instances compare by identity.
 */
package app.marketplace;

public final class MarketAction implements Action {
    public static final MarketAction PARTICIPATE = new MarketAction();
    public static final MarketAction TIMER_FINISHED = new MarketAction();
    public static final MarketAction REWARD_EARNED = new MarketAction();
    public static final MarketAction ENTER = new MarketAction();
}
