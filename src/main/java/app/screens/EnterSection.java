/*
 * Declares the ENTER section constant; kind 1 marks it as a tournament section.
 */
package app.screens;

public final class EnterSection extends TournamentOrDealSection {
    /**
     * The parent builds "Tournament Enter" from this name, while toString still returns just
     * "Enter".
     */
    public static final EnterSection ENTER = new EnterSection("Enter", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof EnterSection;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1286032343;
    }

    @Override
    public final String toString() {
        return "Enter";
    }

    public EnterSection(String name, int kind) {
        super(name, kind);
    }
}
