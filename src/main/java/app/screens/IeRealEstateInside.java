/*
 * IeRealEstateInside screen marker, a final ScreenType singleton named "IERealEstateInside" whose
 * identity methods ignore constructor arguments.
 */
package app.screens;

public final class IeRealEstateInside extends ScreenType {
    public static final IeRealEstateInside INSTANCE = new IeRealEstateInside("IERealEstateInside", 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof IeRealEstateInside) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Constant, so it stays consistent with equals, which treats all instances as equal.
        return -529182554;
    }

    @Override
    public final String toString() {
        return "IERealEstateInside";
    }

    public IeRealEstateInside(String str, int i) {
        super(str, i);
    }
}
