/*
 * A shared screen-view event built with 12, "deal_closed", null details and false, with equality
 * that ignores those arguments.
 */
package app.analytics2;

public final class DealClosed extends ScreenViewEvent {

    public static final DealClosed dealClosed = new DealClosed(12, "deal_closed", null, false);

    public DealClosed(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other classes fail; any DealClosed passes.
        if (!(o instanceof DealClosed)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash matches equals, which makes every instance equal.
        return 1343778162;
    }

    @Override
    public String toString() {
        return "DealClosed";
    }
}
