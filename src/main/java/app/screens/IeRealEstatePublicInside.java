/*
 * IeRealEstatePublicInside screen marker whose INSTANCE hands "IERealEstatePublicInside" and 1 to
 * ScreenType, and every instance of the class compares equal to every other.
 */
package app.screens;

public final class IeRealEstatePublicInside extends ScreenType {
    public static final IeRealEstatePublicInside INSTANCE = new IeRealEstatePublicInside("IERealEstatePublicInside", 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof IeRealEstatePublicInside) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 553391343;
    }

    @Override
    public final String toString() {
        // Fixed text matches the name given to INSTANCE, whatever str a caller passes.
        return "IERealEstatePublicInside";
    }

    public IeRealEstatePublicInside(String str, int i) {
        super(str, i);
    }
}
