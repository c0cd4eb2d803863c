/*
 * Shared instance passes action flag and type 1 to the ActionEvent constructor.
 */
package analytics.events;

public final class FlagEvent extends ActionEvent {
    public static final FlagEvent INSTANCE = new FlagEvent("flag", 1);

    public FlagEvent(String action, int type) {
        super(action, type);
    }
}
