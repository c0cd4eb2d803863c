/*
 * Screen-view event for "invest_repair_needed", built from type 12, a null value and a false flag.
 */
package app.analytics2;

public final class InvestRepairNeeded extends ScreenViewEvent {
    public static final InvestRepairNeeded INSTANCE = new InvestRepairNeeded(12, "invest_repair_needed", null, false);

    public InvestRepairNeeded(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InvestRepairNeeded)) {
            return false;
        }
        // Every InvestRepairNeeded matches because no field is read, which is why hashCode can
        // return the fixed -608179023 for all of them.
        return true;
    }

    @Override
    public final int hashCode() {
        return -608179023;
    }

    @Override
    public final String toString() {
        return "InvestRepairNeeded";
    }
}
