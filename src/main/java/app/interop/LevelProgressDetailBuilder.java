/*
 * LevelProgressDetail creates this builder for NEW_BUILDER, seeded with its default instance, and
 * it defines no setters beyond the base Builder operations.
 */
package app.interop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LevelProgressDetailBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LevelProgressDetailBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
