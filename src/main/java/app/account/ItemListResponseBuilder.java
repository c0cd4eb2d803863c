/*
 * Typed builder for ItemListResponse with no setters of its own.
 */
package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemListResponseBuilder extends GeneratedMessageLite.Builder<ItemListResponse, ItemListResponseBuilder> implements MessageLiteOrBuilder {
    public ItemListResponseBuilder(GeneratedMessageLite generatedMessageLite) {
        // The cast makes any other message type fail with ClassCastException.
        super((ItemListResponse) generatedMessageLite);
    }
}
