/*
 * Declares the GLOBAL section constant, a tournament section since its kind is 1.
 */
package app.screens;

public final class GlobalSection extends TournamentOrDealSection {
    /**
     * ("Global", 1) reaches the screen base as name "Tournament Global" with kind 1.
     */
    public static final GlobalSection GLOBAL = new GlobalSection("Global", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof GlobalSection;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1267555972;
    }

    @Override
    public final String toString() {
        return "Global";
    }

    public GlobalSection(String name, int kind) {
        super(name, kind);
    }
}
