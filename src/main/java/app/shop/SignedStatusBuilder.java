/*
 * Builder for SignedStatus messages. SignedStatus's NEW_BUILDER passes it the default instance,
 * and any other message type fails the cast.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SignedStatusBuilder extends GeneratedMessageLite.Builder<SignedStatus, SignedStatusBuilder> implements MessageLiteOrBuilder {
    public SignedStatusBuilder(GeneratedMessageLite generatedMessageLite) {
        super((SignedStatus) generatedMessageLite);
    }
}
