/*
 * Declares a MapAction named take_rent with an empty action and flags 0, held in a shared
 * INSTANCE.
 */
package app.analytics2;

public final class TakeRent extends MapAction {
    public static final TakeRent INSTANCE = new TakeRent("take_rent", "", 0);

    public TakeRent(String name, String action, int flags) {
        super(name, action, flags);
    }

    public String toString() {
        return "TakeRent";
    }

    public int hashCode() {
        return 140667857;
    }

    /**
     * Equality checks only the runtime type, so TakeRent instances built with other arguments
     * still compare equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TakeRent)) {
            return false;
        }
        return true;
    }
}
