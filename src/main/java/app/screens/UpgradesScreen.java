/*
 * Declares the UPGRADES screen constant with name "Upgrades" and kind 1. Equality is by class
 * alone.
 */
package app.screens;

public final class UpgradesScreen extends ScreenType {
    public static final UpgradesScreen UPGRADES = new UpgradesScreen("Upgrades", 1);

    @Override
    public final boolean equals(Object other) {
        // Any UpgradesScreen matches; null and other types fail the instanceof test.
        if (this != other) {
            return other instanceof UpgradesScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1560076752;
    }

    @Override
    public final String toString() {
        return "Upgrades";
    }

    public UpgradesScreen(String name, int kind) {
        super(name, kind);
    }
}
