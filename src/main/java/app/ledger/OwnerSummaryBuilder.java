/*
 * Protobuf lite builder for OwnerSummary that declares no setters and passes the given message to
 * the base builder.
 */
package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerSummaryBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public OwnerSummaryBuilder(GeneratedMessageLite inner) {
        super(inner);
    }
}
