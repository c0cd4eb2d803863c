/*
 * Builder for Empty, which has no fields, so it only wraps the instance given to it.
 */
package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyBuilder extends GeneratedMessageLite.Builder<Empty, EmptyBuilder> implements MessageLiteOrBuilder {
    public EmptyBuilder(GeneratedMessageLite instance) {
        super((Empty) instance);
    }
}
