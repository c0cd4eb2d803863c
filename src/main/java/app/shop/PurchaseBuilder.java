/*
 * Builder for Purchase messages, created by its NEW_BUILDER case; it adds no setters.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PurchaseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PurchaseBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
