/*
 * Deal-opened action "close" with variant 1; CloseOther uses the same action with variant 2.
 */
package app.analytics2;

public final class CloseOption extends DealOpenedAction {
    public static final CloseOption INSTANCE = new CloseOption("close", 1);

    public CloseOption(String action, int variant) {
        super(action, variant);
    }
}
