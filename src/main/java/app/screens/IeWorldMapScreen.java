/*
 * Declares the IE_WORLD_MAP screen constant with name "IEWorldMap" and kind 1. It uses class-based
 * equality.
 */
package app.screens;

public final class IeWorldMapScreen extends ScreenType {
    public static final IeWorldMapScreen IE_WORLD_MAP = new IeWorldMapScreen("IEWorldMap", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof IeWorldMapScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed for every instance, which matches equals treating all of them as one.
        return -1804531809;
    }

    @Override
    public final String toString() {
        return "IEWorldMap";
    }

    public IeWorldMapScreen(String name, int kind) {
        super(name, kind);
    }
}
