package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ContinentList; declares no setters of its own.
 */
public final class ExtraRecordBuilder extends GeneratedMessageLite.Builder<ContinentList, ExtraRecordBuilder> implements MessageLiteOrBuilder {
    public ExtraRecordBuilder(GeneratedMessageLite generatedMessageLite) {
        super((ContinentList) generatedMessageLite);
    }
}
