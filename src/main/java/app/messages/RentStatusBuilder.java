/*
 * Builder that RentStatus creates for NEW_BUILDER, starting from its default instance.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No setters are declared here, so only inherited builder methods apply.
 */
public final class RentStatusBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RentStatusBuilder(final GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
