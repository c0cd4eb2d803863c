/*
 * Builds a MapAction under "actions" with 2, so subclasses supply only the payload.
 */
package app.analytics2;

public abstract class ActionBase extends MapAction {
    public ActionBase(String payload) {
        super("actions", payload, 2);
    }
}
