/*
 * Declares the SHOP screen constant, named "Shop" with kind 1. Instances are equal by class.
 */
package app.screens;

public final class ShopScreen extends ScreenType {
    public static final ShopScreen SHOP = new ShopScreen("Shop", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof ShopScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The same for every instance, matching equals, so a hashed set never holds two ShopScreen
        // objects.
        return -1292868657;
    }

    @Override
    public final String toString() {
        return "Shop";
    }

    public ShopScreen(String name, int kind) {
        super(name, kind);
    }
}
