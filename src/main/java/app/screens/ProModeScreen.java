/*
 * Declares the PRO_MODE screen constant with name "ProMode" and kind 1. Instances are equal by
 * class.
 */
package app.screens;

public final class ProModeScreen extends ScreenType {
    public static final ProModeScreen PRO_MODE = new ProModeScreen("ProMode", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof ProModeScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every instance returns this one value, in line with equals.
        return -960602505;
    }

    @Override
    public final String toString() {
        return "ProMode";
    }

    public ProModeScreen(String name, int kind) {
        super(name, kind);
    }
}
