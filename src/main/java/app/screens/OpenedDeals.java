/*
 * OpenedDeals screen marker, a final ScreenType singleton named "OpenedDeals", compared and hashed
 * by class rather than by its constructor arguments.
 */
package app.screens;

public final class OpenedDeals extends ScreenType {
    public static final OpenedDeals INSTANCE = new OpenedDeals("OpenedDeals", 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof OpenedDeals) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1538792079;
    }

    @Override
    public final String toString() {
        return "OpenedDeals";
    }

    /**
     * Extra instances built here still equal INSTANCE.
     */
    public OpenedDeals(String str, int i) {
        super(str, i);
    }
}
