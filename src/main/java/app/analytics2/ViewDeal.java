/*
 * Deal event. With dealType 0, the parent falls through to the closed_deal category.
 */
package app.analytics2;

public final class ViewDeal extends DealOpenedAction {

    public static final ViewDeal INSTANCE = new ViewDeal("view", 0);

    public ViewDeal(String action, int dealType) {
        super(action, dealType);
    }

}
