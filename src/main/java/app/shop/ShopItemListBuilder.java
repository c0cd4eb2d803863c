/*
 * Builder for ShopItemList messages, created by its NEW_BUILDER case; it adds no setters.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShopItemListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ShopItemListBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
