/*
 * Builder that GameEventMessage's NEW_BUILDER case creates; the constructor only hands the default
 * instance to the Builder base.
 */
package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GameEventMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public GameEventMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
