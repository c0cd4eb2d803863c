/*
 * Exposes the shared instance as rentX2, built with 12, "rent_x2", null details and false, and
 * equality ignores those arguments.
 */
package app.analytics2;

public final class TakeAllRents extends ScreenViewEvent {

    public static final TakeAllRents rentX2 = new TakeAllRents(12, "rent_x2", null, false);

    public TakeAllRents(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other classes fail; any TakeAllRents passes.
        if (!(o instanceof TakeAllRents)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash matches equals, which treats all instances alike.
        return 2038959834;
    }

    @Override
    public String toString() {
        return "TakeAllRents";
    }
}
