package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for EmptyRecord2; declares no setters of its own.
 */
public final class EmptyRecordBuilder extends GeneratedMessageLite.Builder<EmptyRecord2, EmptyRecordBuilder> implements MessageLiteOrBuilder {
    public EmptyRecordBuilder(GeneratedMessageLite generatedMessageLite) {
        super((EmptyRecord2) generatedMessageLite);
    }
}
