package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChallengeHolder extends GeneratedMessageLite<ChallengeHolder, ChallengeHolderBuilder> implements MessageLiteOrBuilder {
    public static final int CHALLENGE_FIELD_NUMBER = 1;
    private static final ChallengeHolder DEFAULT_INSTANCE = new ChallengeHolder();
    private static volatile Parser<ChallengeHolder> PARSER;
    private ChallengeEntry challenge_;

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChallengeHolder();
            case NEW_BUILDER:
                return new ChallengeHolderBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"challenge_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChallengeHolder> parser = PARSER;
                if (parser == null) {
                    synchronized (ChallengeHolder.class) {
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

    public static ChallengeHolder getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ChallengeEntry getChallenge() {
        ChallengeEntry challengeEntry = this.challenge_;
        return challengeEntry == null ? ChallengeEntry.getDefaultInstance() : challengeEntry;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ChallengeHolder.class, DEFAULT_INSTANCE);
    }

    public static ChallengeHolder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
