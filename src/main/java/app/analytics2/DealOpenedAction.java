package app.analytics2;

public abstract class DealOpenedAction extends AnalyticsEvent {
  /**
   * @param dealType (1: opened; 2: several opened; any other value: closed)
   */
  public DealOpenedAction(String action, int dealType) {
    // ShareDeal and ViewDeal both pass 0, so both get the "closed_deal" category.
    super(
        dealType == 1 ? "deal_opened" : dealType == 2 ? "deals_opened" : "closed_deal",
        action,
        3
    );
  }
}
