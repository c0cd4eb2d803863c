/*
 * Shared instance passes action frame and type 1 to the ActionEvent constructor.
 */
package analytics.events;

public final class FrameEvent extends ActionEvent {
    public static final FrameEvent INSTANCE = new FrameEvent("frame", 1);

    public FrameEvent(String action, int type) {
        super(action, type);
    }
}
