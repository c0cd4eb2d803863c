package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UpgradeLevel extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int LEVEL_FIELD_NUMBER = 1;
    private static volatile Parser<UpgradeLevel> PARSER;
    public static final int UPGRADE_AMOUNT_FIELD_NUMBER = 2;
    private static final UpgradeLevel DEFAULT_INSTANCE;
    private int level_;
    private int upgradeAmount_;

    static {
        UpgradeLevel defaultInstance = new UpgradeLevel();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpgradeLevel.class, defaultInstance);
    }

    public static UpgradeLevel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UpgradeLevel();
            case NEW_BUILDER:
                return new UpgradeLevelBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(UpgradeLevel.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", new Object[] { "level_", "upgradeAmount_" });
            case GET_DEFAULT_INSTANCE:
                return UpgradeLevel.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<UpgradeLevel> parser = UpgradeLevel.PARSER;
                if (parser == null) {
                    synchronized (UpgradeLevel.class) {
                        parser = UpgradeLevel.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(UpgradeLevel.DEFAULT_INSTANCE);
                            UpgradeLevel.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getLevel() {
        return this.level_;
    }

    public final int getUpgradeAmount() {
        return this.upgradeAmount_;
    }
}
