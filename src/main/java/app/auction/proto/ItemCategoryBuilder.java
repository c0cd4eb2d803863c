package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of ItemCategory, which names it in newBuilder; each setter copies the instance first, so
 * messages built earlier stay unchanged.
 */
public final class ItemCategoryBuilder extends GeneratedMessageLite.Builder<ItemCategory, ItemCategoryBuilder> implements MessageLiteOrBuilder {
    public ItemCategoryBuilder(ItemCategory defaultInstance) {
        super(defaultInstance);
    }
}
