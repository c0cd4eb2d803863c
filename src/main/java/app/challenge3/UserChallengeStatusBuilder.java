/*
 * Protobuf lite builder for UserChallengeStatus. The constructor casts its argument to
 * UserChallengeStatus, so any other non-null message type throws ClassCastException.
 */
package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserChallengeStatusBuilder extends GeneratedMessageLite.Builder<UserChallengeStatus, app.challenge3.UserChallengeStatusBuilder> implements MessageLiteOrBuilder {
    public UserChallengeStatusBuilder(GeneratedMessageLite lite) {
        super((UserChallengeStatus) lite);
    }
}
