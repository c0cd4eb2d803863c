/*
 * Builder for EmptyRequest, which has no fields to set; the constructor cast rejects any other
 * message type.
 */
package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyRequestBuilder extends GeneratedMessageLite.Builder<EmptyRequest, EmptyRequestBuilder> implements MessageLiteOrBuilder {
    public EmptyRequestBuilder(GeneratedMessageLite instance) {
        super((EmptyRequest) instance);
    }
}
