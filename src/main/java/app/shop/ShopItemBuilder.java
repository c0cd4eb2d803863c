/*
 * Builder for ShopItem messages, created by its NEW_BUILDER case; it adds no setters.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShopItemBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ShopItemBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
