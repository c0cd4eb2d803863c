/*
 * Builder that LevelInfo hands out for NEW_BUILDER, seeded with its default instance; it adds no
 * setters.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LevelInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LevelInfoBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
