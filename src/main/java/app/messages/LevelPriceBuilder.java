package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder that only passes its message to GeneratedMessageLite.Builder; LevelPrice creates one
 * from its default instance.
 */
public final class LevelPriceBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LevelPriceBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
