package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChallengeProgress2 extends GeneratedMessageLite<ChallengeProgress2, ChallengeProgressBuilder2> implements MessageLiteOrBuilder {
    public static final int CHALLENGE_ITEMS_FIELD_NUMBER = 2;
    public static final int PROGRESS_BAR_FIELD_NUMBER = 1;
    private static final ChallengeProgress2 DEFAULT_INSTANCE = new ChallengeProgress2();
    private static volatile Parser<ChallengeProgress2> PARSER;
    private Internal.ProtobufList<ChallengeStatus> challengeItems_ = GeneratedMessageLite.emptyProtobufList();
    private ChestProgress progressBar_;

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChallengeProgress2();
            case NEW_BUILDER:
                return new ChallengeProgressBuilder2(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\t\u0002\u001b", new Object[]{"progressBar_", "challengeItems_", ChallengeStatus.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChallengeProgress2> parser = PARSER;
                if (parser == null) {
                    synchronized (ChallengeProgress2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static ChallengeProgress2 getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList<ChallengeStatus> getChallengeItems() {
        return this.challengeItems_;
    }

    public final ChestProgress getProgressBar() {
        ChestProgress chestProgress = this.progressBar_;
        return chestProgress == null ? ChestProgress.getEmptyInstance() : chestProgress;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ChallengeProgress2.class, DEFAULT_INSTANCE);
    }

    public static ChallengeProgress2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
