/*
 * Builds MarketItem2 messages; MarketItem2's NEW_BUILDER case creates it from the shared default
 * instance, and it declares no setters.
 */
package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MarketItemBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MarketItemBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
