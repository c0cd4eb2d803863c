package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LevelInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 2;
    public static final int LEVEL_FIELD_NUMBER = 1;
    public static final int UPGRADE_AMOUNT_FIELD_NUMBER = 3;
    private static final LevelInfo DEFAULT_INSTANCE = new LevelInfo();
    private static volatile Parser<LevelInfo> PARSER;
    private int amount_;
    private int level_;
    private int upgradeAmount_;

    static {
        GeneratedMessageLite.registerDefaultInstance(LevelInfo.class, DEFAULT_INSTANCE);
    }

    public static LevelInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LevelInfo getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LevelInfo();
            case NEW_BUILDER:
                return new LevelInfoBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004", new Object[]{"level_", "amount_", "upgradeAmount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LevelInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (LevelInfo.class) {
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

    public final int getAmount() {
        return this.amount_;
    }

    public final int getLevel() {
        return this.level_;
    }

    public final int getUpgradeAmount() {
        return this.upgradeAmount_;
    }
}
