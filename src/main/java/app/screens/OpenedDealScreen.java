/*
 * Declares the OPENED_DEAL screen constant, named "OpenedDeal" with kind 1. All instances are
 * equal and share one hash.
 */
package app.screens;

public final class OpenedDealScreen extends ScreenType {
    public static final OpenedDealScreen OPENED_DEAL = new OpenedDealScreen("OpenedDeal", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof OpenedDealScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant per class, so it stays consistent with the class-only equals.
        return -188185790;
    }

    @Override
    public final String toString() {
        return "OpenedDeal";
    }

    public OpenedDealScreen(String name, int kind) {
        super(name, kind);
    }
}
