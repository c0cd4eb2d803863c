/*
 * Forwards action, category and value unchanged to the MapAction constructor, adding nothing else.
 */
package app.analytics2;

public final class ActionEvent extends MapAction {

    public ActionEvent(String action, String category, int value) {
        super(action, category, value);
    }
}
