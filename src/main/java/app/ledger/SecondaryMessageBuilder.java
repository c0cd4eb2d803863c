/*
 * Raw-typed protobuf lite builder without setters, which only forwards the message it gets to the
 * base builder.
 */
package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SecondaryMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public SecondaryMessageBuilder(GeneratedMessageLite _builder) {
        super(_builder);
    }
}
