package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChallengeProgress extends GeneratedMessageLite<app.challenge3.ChallengeProgress, app.challenge3.ChallengeProgressBuilder> implements MessageLiteOrBuilder {
    public static final int ACTIVATED_CHALLENGE_FIELD_NUMBER = 2;
    private static volatile Parser<ChallengeProgress> PARSER;
    public static final int PROGRESS_BAR_FIELD_NUMBER = 1;
    private static final ChallengeProgress DEFAULT_INSTANCE = new ChallengeProgress();
    private ChallengeStatus activatedChallenge_;
    private ChestProgress progressBar_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ChallengeProgress.class, DEFAULT_INSTANCE);
    }

    public static ChallengeProgress getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChallengeProgress getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChallengeProgress();
            case NEW_BUILDER:
                return new ChallengeProgressBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"progressBar_", "activatedChallenge_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChallengeProgress> parser = PARSER;
                if (parser == null) {
                    synchronized (ChallengeProgress.class) {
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

    public final ChallengeStatus getActivatedChallenge() {
        ChallengeStatus challengeStatus = this.activatedChallenge_;
        return challengeStatus == null ? ChallengeStatus.getEmptyInstance() : challengeStatus;
    }

    public final ChestProgress getProgressBar() {
        ChestProgress chestProgress = this.progressBar_;
        return chestProgress == null ? ChestProgress.getEmptyInstance() : chestProgress;
    }
}
