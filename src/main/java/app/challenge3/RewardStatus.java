package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RewardStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 2;
    public static final int CURRENT_LEVEL_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 1;
    private static final RewardStatus DEFAULT_INSTANCE = new RewardStatus();
    private static volatile Parser<RewardStatus> PARSER;
    public static final int STATUS_FIELD_NUMBER = 3;
    private String amount_ = "";
    private LevelUpInfo currentLevel_;
    private String id_ = "";
    private String status_ = "";

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RewardStatus();
            case NEW_BUILDER:
                return new RewardStatusBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004\t", new Object[]{"id_", "amount_", "status_", "currentLevel_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RewardStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (RewardStatus.class) {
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

    public static RewardStatus getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getId() {
        return this.id_;
    }

    public final String getStatus() {
        return this.status_;
    }

    public final String getAmount() {
        return this.amount_;
    }

    public final LevelUpInfo getCurrentLevel() {
        LevelUpInfo levelUpInfo = this.currentLevel_;
        return levelUpInfo == null ? LevelUpInfo.getEmptyInstance() : levelUpInfo;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RewardStatus.class, DEFAULT_INSTANCE);
    }

    public static RewardStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
