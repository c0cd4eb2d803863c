package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SimpleRecord; declares no field setters of its own.
 */
public final class SimpleRecordBuilder extends GeneratedMessageLite.Builder<SimpleRecord, SimpleRecordBuilder> implements MessageLiteOrBuilder {
    public SimpleRecordBuilder(GeneratedMessageLite generatedMessageLite) {
        super((SimpleRecord) generatedMessageLite);
    }
}
