/*
 * Builds ItemListResponse messages from a prototype passed to the protobuf lite builder base.
 */
package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SearchBuilderBase extends GeneratedMessageLite.Builder<ItemListResponse, SearchBuilderBase> implements MessageLiteOrBuilder {
    public SearchBuilderBase(GeneratedMessageLite instance) {
        // Any other message type fails this cast.
        super((ItemListResponse) instance);
    }
}
