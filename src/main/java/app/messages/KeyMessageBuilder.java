/*
 * Builder that KeyMessage hands out for NEW_BUILDER, seeded with its default instance; it adds no
 * setters.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class KeyMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public KeyMessageBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
