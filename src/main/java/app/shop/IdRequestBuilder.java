/*
 * Builder for IdRequest messages with no setters of its own; IdRequest creates it from its default
 * instance.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IdRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public IdRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
