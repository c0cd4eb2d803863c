/*
 * Shared BaseBuilder instance built over the two-element list WEEK-TOURNAMENT then GLOBAL, in that
 * order.
 */
package app.selvovo.game;


public final class WeekAndGlobalDomains extends BaseBuilder {
    public static final WeekAndGlobalDomains INSTANCE = new WeekAndGlobalDomains(kotlin.collections.CollectionsKt.listOf("WEEK-TOURNAMENT", "GLOBAL"));

    public WeekAndGlobalDomains(Object obj) {
        super(obj);
    }
}
