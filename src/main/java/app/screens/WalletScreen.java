/*
 * Declares the WALLET screen constant, named "Wallet" with kind 1. Instances compare equal by
 * class.
 */
package app.screens;

public final class WalletScreen extends ScreenType {
    public static final WalletScreen WALLET = new WalletScreen("Wallet", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof WalletScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every instance returns this value, consistent with class-only equality.
        return 1683407453;
    }

    @Override
    public final String toString() {
        return "Wallet";
    }

    public WalletScreen(String name, int kind) {
        super(name, kind);
    }
}
