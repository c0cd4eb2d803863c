/*
 * Protobuf lite builder for ChallengeInfo. The constructor casts its argument to ChallengeInfo, so
 * any other non-null message type throws ClassCastException.
 */
package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChallengeInfoBuilder extends GeneratedMessageLite.Builder<ChallengeInfo, app.challenge3.ChallengeInfoBuilder> implements MessageLiteOrBuilder {
    public ChallengeInfoBuilder(GeneratedMessageLite lite) {
        super((ChallengeInfo) lite);
    }
}
