/*
 * Declares a VelvoViaScreen constant, held in the field LUCKY_BALL and built with name "VelvoVia"
 * and kind 1.
 */
package app.screens;

public final class VelvoViaScreen extends ScreenType {
    public static final VelvoViaScreen LUCKY_BALL = new VelvoViaScreen("VelvoVia", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof VelvoViaScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant for all instances, matching equals, which compares only the class.
        return -1340704818;
    }

    @Override
    public final String toString() {
        return "VelvoVia";
    }

    public VelvoViaScreen(String name, int kind) {
        super(name, kind);
    }
}
