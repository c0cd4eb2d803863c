/*
 * Declares the TUTORIAL section constant, a tournament section because its kind is 1.
 */
package app.screens;

public final class TutorialSection extends TournamentOrDealSection {
    /**
     * The parent forwards "Tournament Tutorial" with kind 1, while toString returns only
     * "Tutorial".
     */
    public static final TutorialSection TUTORIAL = new TutorialSection("Tutorial", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof TutorialSection;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -914468353;
    }

    @Override
    public final String toString() {
        return "Tutorial";
    }

    public TutorialSection(String name, int kind) {
        super(name, kind);
    }
}
