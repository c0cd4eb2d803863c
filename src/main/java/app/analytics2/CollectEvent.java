/*
 * Holds one shared BonusSource built from "collect" and 4; all instances compare equal and hash
 * alike.
 */
package app.analytics2;

public final class CollectEvent extends BonusSource {
    public static final CollectEvent INSTANCE = new CollectEvent("collect", 4);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof CollectEvent);
    }

    public int hashCode() {
        return 1115135925;
    }

    /**
     * Prints a fixed label, not the "collect" string passed up.
     */
    public String toString() {
        return "Collect";
    }

    public CollectEvent(String str, int i) {
        super(str, i);
    }
}
