package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ExtraRecord; declares no setters of its own.
 */
public final class ExtraRecordBuilder extends GeneratedMessageLite.Builder<ExtraRecord, ExtraRecordBuilder> implements MessageLiteOrBuilder {
    public ExtraRecordBuilder(GeneratedMessageLite generatedMessageLite) {
        super((ExtraRecord) generatedMessageLite);
    }
}
