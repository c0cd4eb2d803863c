/*
 * Builder for Reward with no setters; the constructor casts its argument to Reward, so any other
 * message type throws ClassCastException.
 */
package analytics2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RewardBuilder extends GeneratedMessageLite.Builder<Reward, RewardBuilder> implements MessageLiteOrBuilder {
    public RewardBuilder(GeneratedMessageLite generatedMessageLite) {
        super((Reward) generatedMessageLite);
    }
}
