/*
 * Declares the COMEBACK_WHEEL screen constant with name "ComebackWheel" and kind 1. It is equal to
 * every instance of its class.
 */
package app.screens;

public final class ComebackWheelScreen extends ScreenType {
    public static final ComebackWheelScreen COMEBACK_WHEEL = new ComebackWheelScreen("ComebackWheel", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof ComebackWheelScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash shared by all instances, matching equals, which ignores the constructor
        // arguments.
        return -30667444;
    }

    @Override
    public final String toString() {
        return "ComebackWheel";
    }

    public ComebackWheelScreen(String name, int kind) {
        super(name, kind);
    }
}
