/*
 * Builder for ErrorUtil messages; the constructor casts the given message to ErrorUtil, so passing
 * another type throws ClassCastException.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ErrorUtilBuilder extends GeneratedMessageLite.Builder<ErrorUtil, ErrorUtilBuilder> implements MessageLiteOrBuilder {
    public ErrorUtilBuilder(GeneratedMessageLite generatedMessageLite) {
        super((ErrorUtil) generatedMessageLite);
    }
}
