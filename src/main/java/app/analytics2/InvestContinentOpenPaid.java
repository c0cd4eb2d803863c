/*
 * Declares the invest_continent_open_paid screen-view event as a shared INSTANCE with flags 12, a
 * null extra and false.
 */
package app.analytics2;

public final class InvestContinentOpenPaid extends ScreenViewEvent {
    public static final InvestContinentOpenPaid INSTANCE = new InvestContinentOpenPaid(12, "invest_continent_open_paid", null, false);

    public InvestContinentOpenPaid(int flags, String name, String extra, boolean flag) {
        super(flags, name, extra, flag);
    }

    public String toString() {
        return "InvestContinentOpenPaid";
    }

    public int hashCode() {
        return -7552933;
    }

    /**
     * Equality checks only the class, so any two instances match whatever arguments built them,
     * which keeps the fixed hashCode valid.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvestContinentOpenPaid)) {
            return false;
        }
        return true;
    }
}
