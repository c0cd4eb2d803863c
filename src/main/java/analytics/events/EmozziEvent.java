/*
 * Shared instance passes action emozzi and type 1 to the ActionEvent constructor.
 */
package analytics.events;

public final class EmozziEvent extends ActionEvent {
    public static final EmozziEvent INSTANCE = new EmozziEvent("emozzi", 1);

    public EmozziEvent(String action, int type) {
        super(action, type);
    }
}
