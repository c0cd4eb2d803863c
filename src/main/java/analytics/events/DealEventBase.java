package analytics.events;

/**
 * A deal list action: variant 1 logs deal_opened, 2 deals_opened, any other closed_deal, with
 * actions set to the name.
 */
public abstract class DealEventBase extends ActionEvent2 {
    public DealEventBase(String name, int variant) {
        super(variant == 1 ? "deal_opened" : variant == 2 ? "deals_opened" : "closed_deal", name, 0);
    }
}
