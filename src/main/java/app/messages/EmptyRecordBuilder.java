package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for PartsUpdate; declares no setters of its own.
 */
public final class EmptyRecordBuilder extends GeneratedMessageLite.Builder<PartsUpdate, EmptyRecordBuilder> implements MessageLiteOrBuilder {
    public EmptyRecordBuilder(GeneratedMessageLite generatedMessageLite) {
        super((PartsUpdate) generatedMessageLite);
    }
}
