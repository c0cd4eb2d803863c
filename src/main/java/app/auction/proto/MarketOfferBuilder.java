/*
 * Builder for MarketOffer with no setters of its own; it only hands the message it starts from to
 * the base builder.
 */
package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MarketOfferBuilder extends GeneratedMessageLite.Builder<MarketOffer, MarketOfferBuilder> implements MessageLiteOrBuilder {
    public MarketOfferBuilder(GeneratedMessageLite generatedMessageLite) {
        super((MarketOffer) generatedMessageLite);
    }
}
