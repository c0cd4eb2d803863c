/*
 * Deal event. dealType 0 makes the parent choose the closed_deal category.
 */
package app.analytics2;

public final class ShareDeal extends DealOpenedAction {

    public static final ShareDeal INSTANCE = new ShareDeal("share", 0);

    public ShareDeal(String action, int dealType) {
        super(action, dealType);
    }

}
