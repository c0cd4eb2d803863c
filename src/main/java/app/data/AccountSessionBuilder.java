/*
 * Builder for AccountSession messages. Each of its three mutators makes the builder's working
 * instance private, then hands it, cast to AccountSession, to a static AccountSession method that
 * changes one field.
 */
package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountSessionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AccountSessionBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    /**
     * Every setter copies on write first, so messages already built keep their fields.
     */
    public final void setTimerFreeChangeChallenges(long timestamp) {
        copyOnWrite();
        // The timestamp passes through unchanged, and no range check is made here.
        AccountSession.setTimerFreeChangeChallenges((AccountSession) this.instance, timestamp);
    }

    public final void clearTimerOrderOpenedChallenge() {
        copyOnWrite();
        AccountSession.clearTimerOrderOpenedChallenge((AccountSession) this.instance);
    }

    public final void setUserInfo(UserProfile2 userProfile2) {
        copyOnWrite();
        AccountSession.setUserInfo((AccountSession) this.instance, userProfile2);
    }
}
