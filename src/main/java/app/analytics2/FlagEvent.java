package app.analytics2;

/**
 * Holds one shared Destination built from "flag" and 1.
 */
public final class FlagEvent extends Destination {
    public static final FlagEvent INSTANCE = new FlagEvent("flag", 1);

    public FlagEvent(String str, int i) {
        super(str, i);
    }
}
