/*
 * Declares the TRADING screen constant, named "Trading" with kind 1. Any TradingScreen equals any
 * other.
 */
package app.screens;

public final class TradingScreen extends ScreenType {
    public static final TradingScreen TRADING = new TradingScreen("Trading", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof TradingScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // One value for every instance, as class-only equals requires.
        return -1717804632;
    }

    @Override
    public final String toString() {
        return "Trading";
    }

    public TradingScreen(String name, int kind) {
        super(name, kind);
    }
}
