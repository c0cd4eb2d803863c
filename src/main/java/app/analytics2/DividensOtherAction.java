/*
 * Other-actions event. The parent supplies the category and number 17, and this class supplies the
 * action.
 */
package app.analytics2;

public final class DividensOtherAction extends OtherAction {

    public static final DividensOtherAction INSTANCE = new DividensOtherAction("dividens");

    public DividensOtherAction(String action) {
        super(action);
    }

}
