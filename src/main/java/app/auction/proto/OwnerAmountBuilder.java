/*
 * Builder for OwnerAmount with no setters; it only hands its starting message to the base builder.
 */
package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerAmountBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public OwnerAmountBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
