/*
 * Builder for BonusProgress with no setters of its own; the constructor cast rejects any other
 * message type.
 */
package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BonusProgressBuilder extends GeneratedMessageLite.Builder<BonusProgress, BonusProgressBuilder> implements MessageLiteOrBuilder {
    public BonusProgressBuilder(GeneratedMessageLite instance) {
        super((BonusProgress) instance);
    }
}
