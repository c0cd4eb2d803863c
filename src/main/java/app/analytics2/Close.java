/*
 * Declares a MapAction whose shared INSTANCE pairs the name take_rent_x2 with the action close and
 * flags 0.
 */
package app.analytics2;

public final class Close extends MapAction {
    public static final Close INSTANCE = new Close("take_rent_x2", "close", 0);

    public Close(String name, String action, int flags) {
        super(name, action, flags);
    }

    public String toString() {
        return "Close";
    }

    public int hashCode() {
        return -621021145;
    }

    /**
     * Any Close instance equals any other, regardless of its name or action.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Close)) {
            return false;
        }
        return true;
    }
}
