/*
 * A shared screen-view event built with 12, "invest_repairing", null details and false; equality
 * disregards all four arguments.
 */
package app.analytics2;

public final class InvestRepairing extends ScreenViewEvent {

    public static final InvestRepairing investRepairing = new InvestRepairing(12, "invest_repairing", null, false);

    public InvestRepairing(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other classes fail; any InvestRepairing passes.
        if (!(o instanceof InvestRepairing)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash matches equals, which makes every instance equal.
        return 679767174;
    }

    @Override
    public String toString() {
        return "InvestRepairing";
    }
}
