package app.selvovo.game;

import app.notification.BaseBuilder;

public final class GlobalListDomains extends BaseBuilder {
    /**
     * Shared instance built from the single tag GLOBAL.
     */
    public static final GlobalListDomains INSTANCE = new GlobalListDomains(kotlin.collections.CollectionsKt.listOf("GLOBAL"));

    public GlobalListDomains(Object obj) {
        super(obj);
    }
}
