/*
 * Builder for Empty messages; the constructor's cast rejects any instance that is not an Empty.
 */
package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyBuilder extends GeneratedMessageLite.Builder<Empty, EmptyBuilder> implements MessageLiteOrBuilder {
    public EmptyBuilder(GeneratedMessageLite instance) {
        super((Empty) instance);
    }
}
