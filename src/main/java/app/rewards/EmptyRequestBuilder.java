package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for EmptyRequest, which has no fields, so no setters.
 */
public final class EmptyRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
