/*
 * Builder for AmountRequest messages. AmountRequest's NEW_BUILDER passes it the default instance,
 * and any other message type fails the cast.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AmountRequestBuilder extends GeneratedMessageLite.Builder<AmountRequest, AmountRequestBuilder> implements MessageLiteOrBuilder {
    public AmountRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super((AmountRequest) generatedMessageLite);
    }
}
