/*
 * Builder for RateChange with no setters; it only forwards the default instance to its base.
 */
package app.proto.market;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RateChangeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RateChangeBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
