/*
 * Declares the AUCTION screen constant. Any two AuctionScreen objects compare equal, since equals
 * checks only the class.
 */
package app.screens;

public final class AuctionScreen extends ScreenType {
    public static final AuctionScreen AUCTION = new AuctionScreen("Auction", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof AuctionScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value for every instance, which keeps hashCode consistent with that class-only
        // equality.
        return -1134674849;
    }

    @Override
    public final String toString() {
        return "Auction";
    }

    public AuctionScreen(String name, int kind) {
        super(name, kind);
    }
}
