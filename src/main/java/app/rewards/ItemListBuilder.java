/*
 * Builder for ItemList messages; its constructor casts the given instance to ItemList, so other
 * types fail.
 */
package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemListBuilder extends GeneratedMessageLite.Builder<ItemList, ItemListBuilder> implements MessageLiteOrBuilder {
    public ItemListBuilder(GeneratedMessageLite instance) {
        super((ItemList) instance);
    }
}
