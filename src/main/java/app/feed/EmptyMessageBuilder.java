/*
 * Builder for EmptyMessage, which has no fields, so it declares no setters.
 */
package app.feed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageBuilder extends GeneratedMessageLite.Builder<EmptyMessage, EmptyMessageBuilder> implements MessageLiteOrBuilder {
    /**
     * Receives the default instance from EmptyMessage's NEW_BUILDER case.
     */
    public EmptyMessageBuilder(EmptyMessage defaultInstance) {
        super(defaultInstance);
    }
}
