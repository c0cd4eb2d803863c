/*
 * A GeneratedMessageLite builder with no setters of its own; it works on the message passed to its
 * constructor.
 */
package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteBuilderTwo extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteBuilderTwo(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
