/*
 * Declares the IE_MAP screen constant with name "IEMap" and kind 1. Equality is by class alone.
 */
package app.screens;

public final class IeMapScreen extends ScreenType {
    public static final IeMapScreen IE_MAP = new IeMapScreen("IEMap", 1);

    @Override
    public final boolean equals(Object other) {
        // Distinct IeMapScreen objects still compare equal; anything else, including null, does
        // not.
        if (this != other) {
            return other instanceof IeMapScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 594699228;
    }

    @Override
    public final String toString() {
        return "IEMap";
    }

    public IeMapScreen(String name, int kind) {
        super(name, kind);
    }
}
