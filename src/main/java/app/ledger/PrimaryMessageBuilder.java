/*
 * Raw-typed protobuf lite builder with no setters, whose constructor hands any message straight to
 * the base builder.
 */
package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PrimaryMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public PrimaryMessageBuilder(GeneratedMessageLite _builder) {
        super(_builder);
    }
}
