/*
 * Builder for ProductInfo messages, created by its NEW_BUILDER case; it adds no setters of its
 * own.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProductInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProductInfoBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
