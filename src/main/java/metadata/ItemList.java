package metadata;

import java.util.List;

import kotlin.collections.l0_2;

public final class ItemList {
    /**
     * Shared instance; the constructor stores the list as given, without a copy.
     */
    public static final ItemList EMPTY = new ItemList(l0_2.b);
    public final List items;

    public ItemList(List list) {
        this.items = list;
    }
}
