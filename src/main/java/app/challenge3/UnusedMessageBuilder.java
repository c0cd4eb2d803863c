/*
 * Builder with no setters of its own; it passes whatever message it is given straight to the base
 * Builder.
 */
package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UnusedMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UnusedMessageBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
