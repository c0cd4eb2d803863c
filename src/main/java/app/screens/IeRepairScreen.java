/*
 * Declares the IE_REPAIR screen constant, named "IERepair" with kind 1. Equality checks only the
 * runtime class.
 */
package app.screens;

public final class IeRepairScreen extends ScreenType {
    public static final IeRepairScreen IE_REPAIR = new IeRepairScreen("IERepair", 1);

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; otherwise any IeRepairScreen matches and null
        // fails.
        if (this != other) {
            return other instanceof IeRepairScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1119690750;
    }

    @Override
    public final String toString() {
        return "IERepair";
    }

    public IeRepairScreen(String name, int kind) {
        super(name, kind);
    }
}
