package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChallengeEntry extends GeneratedMessageLite<app.challenge3.ChallengeEntry, app.challenge3.ChallengeEntryBuilder> implements MessageLiteOrBuilder {
    public static final int CHALLENGE_FIELD_NUMBER = 1;
    private static volatile Parser<ChallengeEntry> PARSER;
    public static final int USER_INFO_FIELD_NUMBER = 2;
    private static final ChallengeEntry DEFAULT_INSTANCE = new ChallengeEntry();
    private ChallengeInfo challenge_;
    private RewardStatus userInfo_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ChallengeEntry.class, DEFAULT_INSTANCE);
    }

    public static ChallengeEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChallengeEntry getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChallengeEntry();
            case NEW_BUILDER:
                return new ChallengeEntryBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"challenge_", "userInfo_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChallengeEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (ChallengeEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ChallengeInfo getChallenge() {
        ChallengeInfo challengeInfo = this.challenge_;
        return challengeInfo == null ? ChallengeInfo.getDefaultChallengeInfo() : challengeInfo;
    }

    public final RewardStatus getUserInfo() {
        RewardStatus rewardStatus = this.userInfo_;
        return rewardStatus == null ? RewardStatus.getDefaultInstance() : rewardStatus;
    }
}
