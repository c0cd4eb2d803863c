/*
 * Builder for EmptyMessage2 that adds no setters to the protobuf lite base builder.
 */
package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * EmptyMessage2's NEW_BUILDER case passes its default instance here.
     */
    public EmptyMessageBuilder2(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
