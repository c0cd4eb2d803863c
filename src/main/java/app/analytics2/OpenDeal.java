/*
 * Uses "open_deal" as the action and the constructor's state as the label.
 */
package app.analytics2;

public abstract class OpenDeal extends OtherActionBase {

    public OpenDeal(String state) {
        super("open_deal", state);
    }
}
