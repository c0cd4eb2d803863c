/*
 * Builder for EmptyMessage; the constructor casts the default instance from EmptyMessage's
 * NEW_BUILDER case and passes it to the lite builder base.
 */
package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageBuilder extends GeneratedMessageLite.Builder<EmptyMessage, EmptyMessageBuilder> implements MessageLiteOrBuilder {
    public EmptyMessageBuilder(GeneratedMessageLite defaultInstance) {
        super((EmptyMessage) defaultInstance);
    }
}
