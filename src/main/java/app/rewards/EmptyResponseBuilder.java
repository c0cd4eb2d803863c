/*
 * Builder for EmptyResponse with no setters; its constructor casts the given instance, failing on
 * any other message type.
 */
package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyResponseBuilder extends GeneratedMessageLite.Builder<EmptyResponse, EmptyResponseBuilder> implements MessageLiteOrBuilder {
    public EmptyResponseBuilder(GeneratedMessageLite instance) {
        super((EmptyResponse) instance);
    }
}
