package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ObjectsSummary; declares no field setters of its own.
 */
public final class SimpleRecordBuilder extends GeneratedMessageLite.Builder<ObjectsSummary, SimpleRecordBuilder> implements MessageLiteOrBuilder {
    public SimpleRecordBuilder(GeneratedMessageLite generatedMessageLite) {
        super((ObjectsSummary) generatedMessageLite);
    }
}
