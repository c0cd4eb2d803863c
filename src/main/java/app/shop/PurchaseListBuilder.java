/*
 * Builder typed to ItemList messages; it adds no setters beyond those of the protobuf base.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PurchaseListBuilder extends GeneratedMessageLite.Builder<ItemList, PurchaseListBuilder> implements MessageLiteOrBuilder {
    public PurchaseListBuilder(GeneratedMessageLite generatedMessageLite) {
        // Passing any message that is not an ItemList throws ClassCastException here.
        super((ItemList) generatedMessageLite);
    }
}
