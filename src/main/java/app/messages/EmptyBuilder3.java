package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no setters; it only hands the message to the base builder.
 */
public final class EmptyBuilder3 extends GeneratedMessageLite.Builder<ErrorUtil, EmptyBuilder3> implements MessageLiteOrBuilder {
    public EmptyBuilder3(GeneratedMessageLite generatedMessageLite) {
        super((ErrorUtil) generatedMessageLite);
    }
}
