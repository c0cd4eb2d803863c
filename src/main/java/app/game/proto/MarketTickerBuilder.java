package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of MarketTicker, which names it in newBuilder; each setter copies the instance first, so
 * messages built earlier stay unchanged.
 */
public final class MarketTickerBuilder extends GeneratedMessageLite.Builder<MarketTicker, MarketTickerBuilder> implements MessageLiteOrBuilder {
    public MarketTickerBuilder(MarketTicker defaultInstance) {
        super(defaultInstance);
    }
}
