package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of ObjectStatusReport, which names it in newBuilder; each setter copies the instance first, so
 * messages built earlier stay unchanged.
 */
public final class MessageBuilderTwo extends GeneratedMessageLite.Builder<ObjectStatusReport, MessageBuilderTwo> implements MessageLiteOrBuilder {
    public MessageBuilderTwo(ObjectStatusReport defaultInstance) {
        super(defaultInstance);
    }
}
