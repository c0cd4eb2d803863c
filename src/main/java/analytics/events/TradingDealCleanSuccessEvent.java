package analytics.events;

public final class TradingDealCleanSuccessEvent extends DealsBaseEvent {

	/**
	 * Name and variant 1 are forwarded unchanged to DealsBaseEvent.
	 */
	public static final TradingDealCleanSuccessEvent TRADING_DEAL_CLEAN_SUCCESS = new TradingDealCleanSuccessEvent("trading_deal_clean_success", 1);
	/** The same screen in a tournament (any variant but 1 is of the tournament screen class). */
	public static final TradingDealCleanSuccessEvent TOURNAMENT_DEAL_CLEAN_SUCCESS = new TradingDealCleanSuccessEvent("tournament_trading_deal_clean_success", 0);

	public TradingDealCleanSuccessEvent(String name, int variant) {
		super(name, variant);
	}

}
