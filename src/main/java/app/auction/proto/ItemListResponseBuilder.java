/*
 * Builder for ItemListResponse2, created from the default instance by that message's NEW_BUILDER
 * case; it declares no setters of its own.
 */
package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemListResponseBuilder extends GeneratedMessageLite.Builder<ItemListResponse2, ItemListResponseBuilder> implements MessageLiteOrBuilder {
    public ItemListResponseBuilder(GeneratedMessageLite lite) {
        super((ItemListResponse2) lite);
    }
}
