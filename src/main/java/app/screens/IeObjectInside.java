/*
 * Screen marker for IeObjectInside, a ScreenType singleton named "IEObjectInside", with equality
 * and hashing fixed per class, not per instance.
 */
package app.screens;

public final class IeObjectInside extends ScreenType {
    public static final IeObjectInside INSTANCE = new IeObjectInside("IEObjectInside", 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof IeObjectInside) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1616414928;
    }

    @Override
    public final String toString() {
        return "IEObjectInside";
    }

    /**
     * A second instance built here would still equal INSTANCE and share its hash.
     */
    public IeObjectInside(String str, int i) {
        super(str, i);
    }
}
