package app.analytics2;

/**
 * Holds one shared Destination built from "frame" and 1.
 */
public final class FrameEvent extends Destination {
    public static final FrameEvent INSTANCE = new FrameEvent("frame", 1);

    public FrameEvent(String str, int i) {
        super(str, i);
    }
}
