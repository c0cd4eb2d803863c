/*
 * ClosedDeals screen marker, a final ScreenType with one shared INSTANCE named "ClosedDeals",
 * compared by class rather than by its constructor arguments.
 */
package app.screens;

public final class ClosedDeals extends ScreenType {
    public static final ClosedDeals INSTANCE = new ClosedDeals("ClosedDeals", 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof ClosedDeals) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 2053325954;
    }

    @Override
    public final String toString() {
        // Returns a literal that does not depend on the str argument.
        return "ClosedDeals";
    }

    public ClosedDeals(String str, int i) {
        super(str, i);
    }
}
