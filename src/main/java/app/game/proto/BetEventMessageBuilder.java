/*
 * Builder that BetEventMessage's NEW_BUILDER case creates, passing its default instance to the
 * protobuf-lite Builder base.
 */
package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BetEventMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BetEventMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
