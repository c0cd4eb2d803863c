/*
 * Builder that only passes the given message to GeneratedMessageLite.Builder; RentTotal creates
 * one from its default instance.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RentBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RentBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
