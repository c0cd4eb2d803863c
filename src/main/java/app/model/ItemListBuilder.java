/*
 * Builder for ItemList, made by ItemList's NEW_BUILDER case from the default instance; it defines
 * no setters.
 */
package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemListBuilder extends GeneratedMessageLite.Builder<ItemList, ItemListBuilder> implements MessageLiteOrBuilder {
    public ItemListBuilder(GeneratedMessageLite generatedMessageLite) {
        super((ItemList) generatedMessageLite);
    }
}
