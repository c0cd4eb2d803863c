package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for BonusProgress. It has no setters, so built messages keep their default fields.
 */
public final class BonusProgressBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BonusProgressBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
