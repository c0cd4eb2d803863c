/*
 * Wraps a list of items; EMPTY is one shared instance built on Kotlin's empty list.
 */
package metadata;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ItemList {
    public static final ItemList EMPTY = new ItemList(CollectionsKt.emptyList());
    public final List items;

    public ItemList(List list) {
        this.items = list;
    }
}
