package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimedRecordBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TimedRecordBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    /**
     * Every setter copies on write first, so messages already built keep their timestamp, state
     * and payload.
     */
    public final void setTimestamp(long timestamp) {
        copyOnWrite();
        AccountSession.setTimerFreeChangeChallenges((AccountSession) this.instance, timestamp);
    }

    public final void clearState() {
        copyOnWrite();
        AccountSession.clearTimerOrderOpenedChallenge((AccountSession) this.instance);
    }

    public final void setPayload(UserProfile2 userProfile2) {
        copyOnWrite();
        AccountSession.setUserInfo((AccountSession) this.instance, userProfile2);
    }
}
