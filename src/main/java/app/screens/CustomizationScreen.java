/*
 * Declares the CUSTOMIZATION screen constant, named "Customization" with kind 1. Two instances
 * compare equal whenever both are CustomizationScreen.
 */
package app.screens;

public final class CustomizationScreen extends ScreenType {
    public static final CustomizationScreen CUSTOMIZATION = new CustomizationScreen("Customization", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof CustomizationScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1214775057;
    }

    @Override
    public final String toString() {
        // Fixed text, returned whatever name was passed to the constructor.
        return "Customization";
    }

    public CustomizationScreen(String name, int kind) {
        super(name, kind);
    }
}
