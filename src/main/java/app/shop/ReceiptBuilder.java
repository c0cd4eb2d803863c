package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Rewards; other message types fail the cast.
 */
public final class ReceiptBuilder extends GeneratedMessageLite.Builder<Rewards, ReceiptBuilder> implements MessageLiteOrBuilder {
    public ReceiptBuilder(GeneratedMessageLite generatedMessageLite) {
        super((Rewards) generatedMessageLite);
    }
}
