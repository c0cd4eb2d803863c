/*
 * Declares the SELECT_GLOBAL_CURRENCY screen constant, named "SelectCurrencyGlobal" with kind 1.
 * Every instance of the class equals every other.
 */
package app.screens;

public final class SelectGlobalCurrencyScreen extends ScreenType {
    public static final SelectGlobalCurrencyScreen SELECT_GLOBAL_CURRENCY = new SelectGlobalCurrencyScreen("SelectCurrencyGlobal", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof SelectGlobalCurrencyScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // One constant for all instances, agreeing with the class-only equals, so they share one
        // hash bucket.
        return 1038145172;
    }

    @Override
    public final String toString() {
        return "SelectCurrencyGlobal";
    }

    public SelectGlobalCurrencyScreen(String name, int kind) {
        super(name, kind);
    }
}
