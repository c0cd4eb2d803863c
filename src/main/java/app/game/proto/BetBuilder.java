/*
 * Builder that Bet's NEW_BUILDER case creates, seeded with Bet's default instance through the
 * protobuf-lite Builder base.
 */
package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BetBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BetBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
