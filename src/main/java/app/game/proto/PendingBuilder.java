/*
 * Raw-typed builder whose only member is a constructor that passes the given message to the base
 * Builder.
 */
package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PendingBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PendingBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
