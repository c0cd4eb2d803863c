/*
 * Forwards key, value and type to the keyed ActionEvent2 constructor.
 */
package analytics.events;

public final class ActionWithKeyEvent extends ActionEvent2 {
    public ActionWithKeyEvent(String key, String value, int type) {
        super(key, value, type);
    }
}
