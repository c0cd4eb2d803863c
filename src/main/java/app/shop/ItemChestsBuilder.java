/*
 * Protobuf-lite builder that ItemChests returns for NEW_BUILDER; it adds no setters beyond the
 * base Builder.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemChestsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ItemChestsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
