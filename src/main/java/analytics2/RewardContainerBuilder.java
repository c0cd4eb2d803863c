/*
 * Builder for RewardContainer without setters; its constructor casts the given message to
 * RewardContainer, throwing ClassCastException for any other type.
 */
package analytics2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RewardContainerBuilder extends GeneratedMessageLite.Builder<RewardContainer, RewardContainerBuilder> implements MessageLiteOrBuilder {
    public RewardContainerBuilder(GeneratedMessageLite generatedMessageLite) {
        super((RewardContainer) generatedMessageLite);
    }
}
