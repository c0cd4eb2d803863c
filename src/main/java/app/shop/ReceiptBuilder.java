package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Receipt; other message types fail the cast.
 */
public final class ReceiptBuilder extends GeneratedMessageLite.Builder<Receipt, ReceiptBuilder> implements MessageLiteOrBuilder {
    public ReceiptBuilder(GeneratedMessageLite generatedMessageLite) {
        super((Receipt) generatedMessageLite);
    }
}
