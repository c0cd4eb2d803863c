/*
 * Builder typed to RewardsResponse; it has no setters and is created by RewardsResponse from its
 * default instance.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RewardsBuilder extends GeneratedMessageLite.Builder<RewardsResponse, RewardsBuilder> implements MessageLiteOrBuilder {
    public RewardsBuilder(GeneratedMessageLite generatedMessageLite) {
        // Passing any message that is not a RewardsResponse fails here with ClassCastException.
        super((RewardsResponse) generatedMessageLite);
    }
}
