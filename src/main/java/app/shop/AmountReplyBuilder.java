/*
 * Builder for AmountReply messages. AmountReply's NEW_BUILDER passes it the default instance, and
 * any other message type fails the cast.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AmountReplyBuilder extends GeneratedMessageLite.Builder<AmountReply, AmountReplyBuilder> implements MessageLiteOrBuilder {
    public AmountReplyBuilder(GeneratedMessageLite generatedMessageLite) {
        super((AmountReply) generatedMessageLite);
    }
}
