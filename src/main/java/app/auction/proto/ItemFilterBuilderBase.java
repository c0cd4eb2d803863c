/*
 * Builds ItemWithStats messages from a prototype passed to the protobuf lite builder base.
 */
package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemFilterBuilderBase extends GeneratedMessageLite.Builder<ItemWithStats, ItemFilterBuilderBase> implements MessageLiteOrBuilder {
    public ItemFilterBuilderBase(GeneratedMessageLite instance) {
        // Any other message type fails this cast.
        super((ItemWithStats) instance);
    }
}
