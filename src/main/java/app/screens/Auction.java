/*
 * Defines the Auction screen marker, a ScreenType whose shared INSTANCE carries the name
 * "Auction", and every Auction compares equal to every other.
 */
package app.screens;

public final class Auction extends ScreenType {
    public static final Auction INSTANCE = new Auction("Auction", 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof Auction) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, consistent with equals treating all Auction objects alike.
        return -1312294198;
    }

    @Override
    public final String toString() {
        return "Auction";
    }

    public Auction(String str, int i) {
        super(str, i);
    }
}
