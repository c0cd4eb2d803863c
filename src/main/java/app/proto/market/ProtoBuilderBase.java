/*
 * Builder with no setters that passes its default instance to the protobuf lite base builder.
 */
package app.proto.market;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBuilderBase extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoBuilderBase(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
