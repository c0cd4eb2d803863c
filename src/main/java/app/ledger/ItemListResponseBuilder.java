/*
 * Builder that ItemListResponse's NEW_BUILDER case creates from the default instance; it declares
 * no setters of its own.
 */
package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemListResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ItemListResponseBuilder(GeneratedMessageLite prototype) {
        super(prototype);
    }
}
