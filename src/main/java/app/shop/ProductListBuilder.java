/*
 * Builder typed to PurchaseList messages; it adds no setters beyond those of the protobuf base.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProductListBuilder extends GeneratedMessageLite.Builder<PurchaseList, ProductListBuilder> implements MessageLiteOrBuilder {
    public ProductListBuilder(GeneratedMessageLite generatedMessageLite) {
        // Passing any message that is not a PurchaseList throws ClassCastException here.
        super((PurchaseList) generatedMessageLite);
    }
}
