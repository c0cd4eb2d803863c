/*
 * Screen-view event for "invest_public_continent", built from type 12, a null value and a false
 * flag.
 */
package app.analytics2;

public final class InvestPublicContinent extends ScreenViewEvent {
    public static final InvestPublicContinent INSTANCE =
            new InvestPublicContinent(12, "invest_public_continent", null, false);

    public InvestPublicContinent(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InvestPublicContinent)) {
            return false;
        }
        // Only the class is tested, so every InvestPublicContinent equals INSTANCE. The constant
        // hash below keeps equal objects hashing alike.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1907885092;
    }

    @Override
    public final String toString() {
        return "InvestPublicContinent";
    }
}
