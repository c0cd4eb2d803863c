/*
 * Same "close" action as CloseOption, but passing variant 2 to DealOpenedAction.
 */
package app.analytics2;

public final class CloseOther extends DealOpenedAction {
    public static final CloseOther INSTANCE = new CloseOther("close", 2);

    public CloseOther(String action, int variant) {
        super(action, variant);
    }
}
