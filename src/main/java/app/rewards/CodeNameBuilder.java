/*
 * Builder for CodeName messages; its constructor casts the given instance to CodeName, so any
 * other message type fails.
 */
package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CodeNameBuilder extends GeneratedMessageLite.Builder<CodeName, CodeNameBuilder> implements MessageLiteOrBuilder {
    public CodeNameBuilder(GeneratedMessageLite instance) {
        super((CodeName) instance);
    }
}
