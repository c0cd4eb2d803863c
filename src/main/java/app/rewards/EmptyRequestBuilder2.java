/*
 * Builder for EmptyRequest2 with no setters; its constructor casts the given instance, so other
 * message types fail.
 */
package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyRequestBuilder2 extends GeneratedMessageLite.Builder<EmptyRequest2, EmptyRequestBuilder2> implements MessageLiteOrBuilder {
    public EmptyRequestBuilder2(GeneratedMessageLite instance) {
        super((EmptyRequest2) instance);
    }
}
