/*
 * Builder over a given default instance that declares no setters of its own.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Any GeneratedMessageLite can be passed; no cast narrows the type.
 */
public final class PlainMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PlainMessageBuilder(final GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
