/*
 * IeContinent screen marker whose INSTANCE is named "IEContinent", the same spelling toString
 * returns, and all IeContinent objects compare equal.
 */
package app.screens;

public final class IeContinent extends ScreenType {
    public static final IeContinent INSTANCE = new IeContinent("IEContinent", 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof IeContinent) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Class-wide constant hash, matching the class-only equals.
        return -1631937249;
    }

    @Override
    public final String toString() {
        return "IEContinent";
    }

    public IeContinent(String str, int i) {
        super(str, i);
    }
}
