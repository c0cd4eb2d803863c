/*
 * Declares the IE_PUBLIC_MAP screen constant with name "IEPublicMap" and kind 1. It is equal to
 * every other IePublicMapScreen.
 */
package app.screens;

public final class IePublicMapScreen extends ScreenType {
    public static final IePublicMapScreen IE_PUBLIC_MAP = new IePublicMapScreen("IEPublicMap", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof IePublicMapScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A single constant for all instances, so equal objects always hash alike.
        return 2026230963;
    }

    @Override
    public final String toString() {
        return "IEPublicMap";
    }

    public IePublicMapScreen(String name, int kind) {
        super(name, kind);
    }
}
