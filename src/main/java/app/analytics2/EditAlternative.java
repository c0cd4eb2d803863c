/*
 * Deal-opened action "edit", like EditAction, differing only in that it passes variant 2.
 */
package app.analytics2;

public final class EditAlternative extends DealOpenedAction {
    public static final EditAlternative INSTANCE = new EditAlternative("edit", 2);

    public EditAlternative(String action, int variant) {
        super(action, variant);
    }
}
