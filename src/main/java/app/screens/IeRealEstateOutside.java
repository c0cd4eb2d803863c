/*
 * IeRealEstateOutside screen marker, exposed as one INSTANCE named "IERealEstateOutside", whose
 * equals, hashCode and toString depend on nothing but the class.
 */
package app.screens;

public final class IeRealEstateOutside extends ScreenType {
    public static final IeRealEstateOutside INSTANCE = new IeRealEstateOutside("IERealEstateOutside", 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof IeRealEstateOutside) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 2006895163;
    }

    @Override
    public final String toString() {
        return "IERealEstateOutside";
    }

    /**
     * Public constructor, and any extra instance still equals INSTANCE.
     */
    public IeRealEstateOutside(String str, int i) {
        super(str, i);
    }
}
