/*
 * Builder that EventLogger creates for NEW_BUILDER; it adds no setters.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemResponseBuilder extends GeneratedMessageLite.Builder<EventLogger, ItemResponseBuilder> implements MessageLiteOrBuilder {
    public ItemResponseBuilder(final GeneratedMessageLite defaultInstance) {
        // Passing any message other than an EventLogger fails this cast with ClassCastException.
        super((EventLogger) defaultInstance);
    }
}
