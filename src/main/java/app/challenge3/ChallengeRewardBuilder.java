/*
 * Protobuf lite builder for ChallengeReward. The constructor casts its argument to
 * ChallengeReward, so any other non-null message type throws ClassCastException.
 */
package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChallengeRewardBuilder extends GeneratedMessageLite.Builder<ChallengeReward, app.challenge3.ChallengeRewardBuilder> implements MessageLiteOrBuilder {
    public ChallengeRewardBuilder(GeneratedMessageLite lite) {
        super((ChallengeReward) lite);
    }
}
