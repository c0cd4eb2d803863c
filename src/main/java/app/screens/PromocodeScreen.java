/*
 * Declares the PROMOCODE screen constant, named "Promocode" with kind 1. Any two PromocodeScreen
 * objects are equal.
 */
package app.screens;

public final class PromocodeScreen extends ScreenType {
    public static final PromocodeScreen PROMOCODE = new PromocodeScreen("Promocode", 1);

    @Override
    public final boolean equals(Object other) {
        // Reference check first, then instanceof, which is false for null.
        if (this != other) {
            return other instanceof PromocodeScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 88579736;
    }

    @Override
    public final String toString() {
        return "Promocode";
    }

    public PromocodeScreen(String name, int kind) {
        super(name, kind);
    }
}
