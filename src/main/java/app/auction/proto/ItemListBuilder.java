package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of ItemList, which names it in newBuilder; each setter copies the instance first, so
 * messages built earlier stay unchanged.
 */
public final class ItemListBuilder extends GeneratedMessageLite.Builder<ItemList, ItemListBuilder> implements MessageLiteOrBuilder {
    public ItemListBuilder(ItemList defaultInstance) {
        super(defaultInstance);
    }
}
