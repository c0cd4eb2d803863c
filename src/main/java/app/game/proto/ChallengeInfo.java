package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChallengeInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 3;
    public static final int CHALLENGE_DOMAIN_FIELD_NUMBER = 6;
    public static final int CHALLENGE_ID_FIELD_NUMBER = 4;
    public static final int CHALLENGE_LEVEL_AMOUNT_FIELD_NUMBER = 7;
    public static final int CURRENT_LEVEL_FIELD_NUMBER = 5;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int OWNER_ID_FIELD_NUMBER = 2;
    private static volatile Parser<ChallengeInfo> PARSER = null;
    private static final ChallengeInfo DEFAULT_INSTANCE;
    private int challengeId_;
    private int currentLevel_;
    private String id_ = "";
    private String ownerId_ = "";
    private String amount_ = "";
    private String challengeDomain_ = "";
    private String challengeLevelAmount_ = "";

    public final String getId() {
        return this.id_;
    }

    public final String getAmount() {
        return this.amount_;
    }

    public final String getOwnerId() {
        return this.ownerId_;
    }

    public final String getChallengeDomain() {
        return this.challengeDomain_;
    }

    public final int getChallengeId() {
        return this.challengeId_;
    }

    public final String getChallengeLevelAmount() {
        return this.challengeLevelAmount_;
    }

    public final int getCurrentLevel() {
        return this.currentLevel_;
    }

    public static ChallengeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChallengeInfo getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChallengeInfo();
            case NEW_BUILDER:
                return new ChallengeInfoBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"id_", "ownerId_", "amount_", "challengeId_", "currentLevel_", "challengeDomain_", "challengeLevelAmount_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0004\u0006\u0208\u0007\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChallengeInfo> parser = PARSER;
                Parser<ChallengeInfo> parser2 = parser;
                if (parser == null) {
                    synchronized (ChallengeInfo.class) {
                        Parser<ChallengeInfo> parser3 = PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            Parser<ChallengeInfo> parser4 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser2 = parser4;
                            PARSER = parser4;
                        }
                    }
                    return parser2;
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ChallengeInfo defaultInstance = new ChallengeInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ChallengeInfo.class, defaultInstance);
    }
}
