/*
 * Screen-view event for "invest_public_object_outside_own", built once as INSTANCE from type 12, a
 * null value and a false flag.
 */
package app.analytics2;

public final class InvestPublicObjectOutsideOwn extends ScreenViewEvent {
    public static final InvestPublicObjectOutsideOwn INSTANCE =
            new InvestPublicObjectOutsideOwn(12, "invest_public_object_outside_own", null, false);

    public InvestPublicObjectOutsideOwn(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InvestPublicObjectOutsideOwn)) {
            return false;
        }
        // Constructor arguments are never compared, so any two instances of this class are equal
        // and share the hash -1930226408.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1930226408;
    }

    @Override
    public final String toString() {
        return "InvestPublicObjectOutsideOwn";
    }
}
