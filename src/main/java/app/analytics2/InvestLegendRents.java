/*
 * Declares the invest_legend_rents screen-view event, built once as INSTANCE with flags 12, a null
 * extra and false.
 */
package app.analytics2;

public final class InvestLegendRents extends ScreenViewEvent {
    public static final InvestLegendRents INSTANCE = new InvestLegendRents(12, "invest_legend_rents", null, false);

    public InvestLegendRents(int flags, String name, String extra, boolean flag) {
        super(flags, name, extra, flag);
    }

    public String toString() {
        return "InvestLegendRents";
    }

    public int hashCode() {
        return -198229154;
    }

    /**
     * Any InvestLegendRents equals any other, so it pairs with the fixed hashCode returned above.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvestLegendRents)) {
            return false;
        }
        return true;
    }
}
