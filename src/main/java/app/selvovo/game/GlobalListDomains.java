/*
 * Shared BaseBuilder instance built over a one-element list holding GLOBAL.
 */
package app.selvovo.game;


public final class GlobalListDomains extends BaseBuilder {
    public static final GlobalListDomains INSTANCE = new GlobalListDomains(kotlin.collections.CollectionsKt.listOf("GLOBAL"));

    public GlobalListDomains(Object obj) {
        super(obj);
    }
}
