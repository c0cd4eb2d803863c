/*
 * Builder for ItemWrapper, made from the default instance by its NEW_BUILDER case; passing another
 * message type throws ClassCastException.
 */
package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemWrapperBuilder extends GeneratedMessageLite.Builder<ItemWrapper, ItemWrapperBuilder> implements MessageLiteOrBuilder {
    public ItemWrapperBuilder(GeneratedMessageLite generatedMessageLite) {
        super((ItemWrapper) generatedMessageLite);
    }
}
