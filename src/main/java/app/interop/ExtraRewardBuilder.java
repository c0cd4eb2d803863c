/*
 * Adds no setters: it wraps the message passed to its constructor and offers only the
 * GeneratedMessageLite.Builder base operations.
 */
package app.interop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtraRewardBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ExtraRewardBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
