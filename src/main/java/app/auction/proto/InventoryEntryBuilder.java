/*
 * GeneratedMessageLite builder that InventoryEntry's NEW_BUILDER case creates from its default
 * instance; it adds no setters of its own.
 */
package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InventoryEntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public InventoryEntryBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
