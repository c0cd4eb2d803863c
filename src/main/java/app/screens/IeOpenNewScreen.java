/*
 * Declares the IE_OPEN_NEW screen constant, named "IEOpenNew" with kind 1. All instances compare
 * equal.
 */
package app.screens;

public final class IeOpenNewScreen extends ScreenType {
    public static final IeOpenNewScreen IE_OPEN_NEW = new IeOpenNewScreen("IEOpenNew", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof IeOpenNewScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1586904353;
    }

    @Override
    public final String toString() {
        // Fixed text; neither this nor equals depends on the constructor arguments.
        return "IEOpenNew";
    }

    public IeOpenNewScreen(String name, int kind) {
        super(name, kind);
    }
}
