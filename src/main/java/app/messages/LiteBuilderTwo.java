/*
 * Bare protobuf-lite builder whose constructor only passes the given message to the library's base
 * builder class.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteBuilderTwo extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteBuilderTwo(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
