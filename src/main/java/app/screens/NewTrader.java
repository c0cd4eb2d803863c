/*
 * NewTrader screen marker whose INSTANCE is named "Trader", while toString returns "NewTrader",
 * and equality depends only on the class.
 */
package app.screens;

public final class NewTrader extends ScreenType {
    public static final NewTrader INSTANCE = new NewTrader("Trader", 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof NewTrader) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 318857322;
    }

    @Override
    public final String toString() {
        // Differs from the "Trader" name given to INSTANCE, so the two strings are not
        // interchangeable.
        return "NewTrader";
    }

    public NewTrader(String str, int i) {
        super(str, i);
    }
}
