package app.selvovo.game;

import app.notification.BaseBuilder;

public final class GlobalListDomains extends BaseBuilder {
    /**
     * Shared instance built from the single tag GLOBAL.
     */
    public static final GlobalListDomains INSTANCE = new GlobalListDomains(kotlin.collections.a0_2.c("GLOBAL"));

    public GlobalListDomains(Object obj) {
        super(obj);
    }
}
