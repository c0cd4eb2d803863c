/*
 * Builder for Product, made by Product's NEW_BUILDER case from the default instance; the
 * constructor's cast throws ClassCastException for other messages.
 */
package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProductBuilder extends GeneratedMessageLite.Builder<Product, ProductBuilder> implements MessageLiteOrBuilder {
    public ProductBuilder(GeneratedMessageLite generatedMessageLite) {
        super((Product) generatedMessageLite);
    }
}
