/*
 * Screen-view event for "invest_public_world_map" with type 12, a null value and a false flag.
 */
package app.analytics2;

public final class InvestPublicWorldMap extends ScreenViewEvent {
    public static final InvestPublicWorldMap INSTANCE =
            new InvestPublicWorldMap(12, "invest_public_world_map", null, false);

    public InvestPublicWorldMap(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InvestPublicWorldMap)) {
            return false;
        }
        // Equality rests on class alone, so even an instance built with other arguments matches
        // INSTANCE and hashes to 680418626.
        return true;
    }

    @Override
    public final int hashCode() {
        return 680418626;
    }

    @Override
    public final String toString() {
        return "InvestPublicWorldMap";
    }
}
