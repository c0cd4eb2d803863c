package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder with no setters of its own; it only passes the given message to the protobuf-lite
 * Builder base.
 */
public final class SecondaryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SecondaryBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
