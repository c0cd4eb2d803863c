/*
 * Builder that StateChange hands out for NEW_BUILDER, seeded with its default instance; it adds no
 * setters.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StateChangeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public StateChangeBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
