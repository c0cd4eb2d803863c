package app.interop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LevelProgress extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int currentExperience_;
    private int currentLevel_;
    public static final int COINS_REWARD_FIELD_NUMBER = 4;
    public static final int CURRENT_EXPERIENCE_FIELD_NUMBER = 2;
    public static final int CURRENT_LEVEL_FIELD_NUMBER = 1;
    public static final int MONEY_REWARD_FIELD_NUMBER = 3;
    private static final LevelProgress DEFAULT_INSTANCE = new LevelProgress();
    private static volatile Parser<LevelProgress> PARSER;
    private String moneyReward_ = "";
    private String coinsReward_ = "";

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LevelProgress();
            case NEW_BUILDER:
                return new MessageBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0208\u0004\u0208", new Object[]{"currentLevel_", "currentExperience_", "moneyReward_", "coinsReward_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LevelProgress> parser = PARSER;
                if (parser == null) {
                    synchronized (LevelProgress.class) {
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

    public final String getCoinsReward() {
        return this.coinsReward_;
    }

    public final int getCurrentExperience() {
        return this.currentExperience_;
    }

    public final int getCurrentLevel() {
        return this.currentLevel_;
    }

    public final String getMoneyReward() {
        return this.moneyReward_;
    }

    public static LevelProgress getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LevelProgress defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LevelProgress.class, DEFAULT_INSTANCE);
    }
}
