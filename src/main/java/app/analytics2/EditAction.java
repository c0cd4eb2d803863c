/*
 * Deal-opened action "edit" with variant 1; EditAlternative passes variant 2 instead.
 */
package app.analytics2;

public final class EditAction extends DealOpenedAction {
    public static final EditAction INSTANCE = new EditAction("edit", 1);

    public EditAction(String action, int variant) {
        super(action, variant);
    }
}
