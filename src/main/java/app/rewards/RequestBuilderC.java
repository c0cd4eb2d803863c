/*
 * Builder for DayCompletion with no setters here; the constructor cast rejects any other message
 * type.
 */
package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestBuilderC extends GeneratedMessageLite.Builder<DayCompletion, RequestBuilderC> implements MessageLiteOrBuilder {
    public RequestBuilderC(GeneratedMessageLite instance) {
        super((DayCompletion) instance);
    }
}
