package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of TradeOrder, which names it in newBuilder; each setter copies the instance first, so
 * messages built earlier stay unchanged.
 */
public final class TradeOrderBuilder extends GeneratedMessageLite.Builder<TradeOrder, TradeOrderBuilder> implements MessageLiteOrBuilder {
    public TradeOrderBuilder(TradeOrder defaultInstance) {
        super(defaultInstance);
    }
}
