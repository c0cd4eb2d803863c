package app.analytics2;

/**
 * Holds one shared Destination built from "emozzi" and 1.
 */
public final class EmozziEvent extends Destination {
    public static final EmozziEvent INSTANCE = new EmozziEvent("emozzi", 1);

    public EmozziEvent(String str, int i) {
        super(str, i);
    }
}
