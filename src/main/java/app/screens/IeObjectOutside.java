/*
 * IeObjectOutside screen marker whose INSTANCE passes "IEObjectOutside" and 1 to ScreenType, and
 * the overrides below depend only on the class.
 */
package app.screens;

public final class IeObjectOutside extends ScreenType {
    public static final IeObjectOutside INSTANCE = new IeObjectOutside("IEObjectOutside", 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // True for any IeObjectOutside, false for null or any other screen type.
        return !(obj instanceof IeObjectOutside) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -199059631;
    }

    @Override
    public final String toString() {
        return "IEObjectOutside";
    }

    public IeObjectOutside(String str, int i) {
        super(str, i);
    }
}
