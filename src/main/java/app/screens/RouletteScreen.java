/*
 * Declares the ROULETTE screen constant with name "Roulette" and kind 1. Equality checks the class
 * only.
 */
package app.screens;

public final class RouletteScreen extends ScreenType {
    public static final RouletteScreen ROULETTE = new RouletteScreen("Roulette", 1);

    @Override
    public final boolean equals(Object other) {
        // Different RouletteScreen objects are still equal; null and unrelated types are not.
        if (this != other) {
            return other instanceof RouletteScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1774409640;
    }

    @Override
    public final String toString() {
        return "Roulette";
    }

    public RouletteScreen(String name, int kind) {
        super(name, kind);
    }
}
