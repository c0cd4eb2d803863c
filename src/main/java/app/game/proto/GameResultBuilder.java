/*
 * Builder that GameResult's NEW_BUILDER case creates, seeded with GameResult's default instance
 * through the protobuf-lite Builder base.
 */
package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GameResultBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public GameResultBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
