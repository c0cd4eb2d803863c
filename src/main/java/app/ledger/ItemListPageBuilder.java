/*
 * Protobuf lite builder for ItemListPage, with no setters of its own.
 */
package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemListPageBuilder extends GeneratedMessageLite.Builder<ItemListPage, ItemListPageBuilder>
        implements MessageLiteOrBuilder {
    public ItemListPageBuilder(GeneratedMessageLite src) {
        // Throws ClassCastException unless src is an ItemListPage.
        super((ItemListPage) src);
    }
}
