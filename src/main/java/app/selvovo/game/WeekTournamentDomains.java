/*
 * Shared BaseBuilder instance built over a one-element list holding WEEK-TOURNAMENT.
 */
package app.selvovo.game;


public final class WeekTournamentDomains extends BaseBuilder {
    public static final WeekTournamentDomains INSTANCE = new WeekTournamentDomains(kotlin.collections.CollectionsKt.listOf("WEEK-TOURNAMENT"));

    public WeekTournamentDomains(Object obj) {
        super(obj);
    }
}
