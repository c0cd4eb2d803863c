/*
 * Declares the INFO section constant; kind 1 makes it a tournament section.
 */
package app.screens;

public final class InfoSection extends TournamentOrDealSection {
    /**
     * The parent forwards "Tournament Info" as the name, with kind 1.
     */
    public static final InfoSection INFO = new InfoSection("Info", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof InfoSection;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 457245647;
    }

    @Override
    public final String toString() {
        return "Info";
    }

    public InfoSection(String name, int kind) {
        super(name, kind);
    }
}
