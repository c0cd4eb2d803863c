package app.selvovo.game;

import app.notification.BaseBuilder;

public final class WeekAndGlobalDomains extends BaseBuilder {
    /**
     * Shared instance built from WEEK-TOURNAMENT and GLOBAL, in that order.
     */
    public static final WeekAndGlobalDomains INSTANCE = new WeekAndGlobalDomains(kotlin.collections.b0.j(new String[]{"WEEK-TOURNAMENT", "GLOBAL"}));

    public WeekAndGlobalDomains(Object obj) {
        super(obj);
    }
}
