/*
 * Builder for ItemRequest messages; the constructor casts its argument, so any other message type
 * throws ClassCastException.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyBuilder extends GeneratedMessageLite.Builder<ItemRequest, EmptyBuilder> implements MessageLiteOrBuilder {
    public EmptyBuilder(GeneratedMessageLite generatedMessageLite) {
        super((ItemRequest) generatedMessageLite);
    }
}
