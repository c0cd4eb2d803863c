/*
 * Typed builder for RewardBundle messages, created by RewardBundle's NEW_BUILDER case with its
 * default instance.
 */
package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RewardBundleBuilder
extends GeneratedMessageLite.Builder<RewardBundle, RewardBundleBuilder>
implements MessageLiteOrBuilder {
    public RewardBundleBuilder(GeneratedMessageLite defaultInstance) {
        // Passing any other message type throws ClassCastException here.
        super((RewardBundle) defaultInstance);
    }
}
