/*
 * Builder for RewardsContainer with no setters here; the constructor cast rejects any other
 * message type.
 */
package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestBuilderB extends GeneratedMessageLite.Builder<RewardsContainer, RequestBuilderB> implements MessageLiteOrBuilder {
    public RequestBuilderB(GeneratedMessageLite instance) {
        super((RewardsContainer) instance);
    }
}
