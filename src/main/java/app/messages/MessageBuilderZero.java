package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of KeyRecord, which names it in newBuilder; each setter copies the instance first, so
 * messages built earlier stay unchanged.
 */
public final class MessageBuilderZero extends GeneratedMessageLite.Builder<KeyRecord, MessageBuilderZero> implements MessageLiteOrBuilder {
    public MessageBuilderZero(KeyRecord defaultInstance) {
        super(defaultInstance);
    }
}
