/*
 * Builder for CandlestickUpdate, created from the default instance by that class's NEW_BUILDER
 * case.
 */
package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CandlestickUpdateBuilder extends GeneratedMessageLite.Builder<CandlestickUpdate, CandlestickUpdateBuilder> implements MessageLiteOrBuilder {
    public CandlestickUpdateBuilder(GeneratedMessageLite generatedMessageLite) {
        // Passing any other message type throws ClassCastException.
        super((CandlestickUpdate) generatedMessageLite);
    }
}
