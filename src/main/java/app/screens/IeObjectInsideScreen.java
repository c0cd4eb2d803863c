/*
 * Declares the IE_OBJECT_INSIDE screen constant, named "IEObjectInside" with kind 1. It uses
 * class-only equality and a fixed hash.
 */
package app.screens;

public final class IeObjectInsideScreen extends ScreenType {
    public static final IeObjectInsideScreen IE_OBJECT_INSIDE = new IeObjectInsideScreen("IEObjectInside", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof IeObjectInsideScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every instance returns this value, consistent with all instances being equal.
        return 1779626884;
    }

    @Override
    public final String toString() {
        return "IEObjectInside";
    }

    public IeObjectInsideScreen(String name, int kind) {
        super(name, kind);
    }
}
