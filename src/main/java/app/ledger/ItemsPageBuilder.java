/*
 * Protobuf lite builder for ItemsPage that declares no setters and hands the given message
 * straight to the base builder.
 */
package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemsPageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ItemsPageBuilder(GeneratedMessageLite innerSpan) {
        super(innerSpan);
    }
}
