/*
 * Typed protobuf lite builder RewardInfo creates from its default instance; another message type
 * fails the constructor's cast.
 */
package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RewardInfoBuilder extends GeneratedMessageLite.Builder<RewardInfo, RewardInfoBuilder> implements MessageLiteOrBuilder {
    public RewardInfoBuilder(GeneratedMessageLite lite) {
        super((RewardInfo) lite);
    }
}
