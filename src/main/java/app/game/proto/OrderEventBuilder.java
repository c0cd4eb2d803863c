/*
 * Builder for OrderEvent, created from the default instance by that class's NEW_BUILDER case.
 */
package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OrderEventBuilder extends GeneratedMessageLite.Builder<OrderEvent, OrderEventBuilder> implements MessageLiteOrBuilder {
    public OrderEventBuilder(GeneratedMessageLite generatedMessageLite) {
        // Passing any other message type throws ClassCastException.
        super((OrderEvent) generatedMessageLite);
    }
}
