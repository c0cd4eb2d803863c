/*
 * Builder for OfferPage with no setters of its own; it only hands the message it starts from to
 * the base builder.
 */
package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OfferPageBuilder extends GeneratedMessageLite.Builder<OfferPage, OfferPageBuilder> implements MessageLiteOrBuilder {
    public OfferPageBuilder(GeneratedMessageLite generatedMessageLite) {
        super((OfferPage) generatedMessageLite);
    }
}
