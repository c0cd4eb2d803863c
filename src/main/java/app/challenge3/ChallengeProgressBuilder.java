/*
 * Protobuf lite builder for ChallengeProgress. The constructor casts its argument to
 * ChallengeProgress, so any other non-null message type throws ClassCastException.
 */
package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChallengeProgressBuilder extends GeneratedMessageLite.Builder<ChallengeProgress, app.challenge3.ChallengeProgressBuilder> implements MessageLiteOrBuilder {
    public ChallengeProgressBuilder(GeneratedMessageLite lite) {
        super((ChallengeProgress) lite);
    }
}
