/*
 * Declares the REFERRER screen constant, named "Referrer" with kind 1. It is equal to any other
 * ReferrerScreen.
 */
package app.screens;

public final class ReferrerScreen extends ScreenType {
    public static final ReferrerScreen REFERRER = new ReferrerScreen("Referrer", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof ReferrerScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed across instances, consistent with equals ignoring constructor arguments, so a
        // hashed set holds at most one.
        return 1799938435;
    }

    @Override
    public final String toString() {
        return "Referrer";
    }

    public ReferrerScreen(String name, int kind) {
        super(name, kind);
    }
}
