package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChallengeReply extends GeneratedMessageLite<ChallengeReply, EmptyBuilder> implements MessageLiteOrBuilder {
    public static final int CHALLENGE_ITEM_FIELD_NUMBER = 2;
    private static final ChallengeReply DEFAULT_INSTANCE = new ChallengeReply();
    private static volatile Parser<ChallengeReply> PARSER;
    private ChallengeStatus challengeItem_;

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChallengeReply();
            case NEW_BUILDER:
                return new EmptyBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002\t", new Object[]{"challengeItem_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChallengeReply> parser = PARSER;
                if (parser == null) {
                    synchronized (ChallengeReply.class) {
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

    public static ChallengeReply getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ChallengeStatus getChallengeItem() {
        ChallengeStatus challengeStatus = this.challengeItem_;
        return challengeStatus == null ? ChallengeStatus.getEmptyInstance() : challengeStatus;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ChallengeReply.class, DEFAULT_INSTANCE);
    }

    public static ChallengeReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
