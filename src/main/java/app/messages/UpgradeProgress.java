package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UpgradeProgress extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CURRENT_AMOUNT_FIELD_NUMBER = 2;
    public static final int CURRENT_LEVEL_FIELD_NUMBER = 1;
    private static final UpgradeProgress DEFAULT_INSTANCE;
    private static volatile Parser<UpgradeProgress> PARSER = null;
    public static final int UPGRADE_AMOUNT_FIELD_NUMBER = 3;
    private int currentAmount_;
    private int currentLevel_;
    private int upgradeAmount_;

    static {
        UpgradeProgress defaultInstance = new UpgradeProgress();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpgradeProgress.class, defaultInstance);
    }

    public static UpgradeProgress getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UpgradeProgress getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, Object p1, Object p2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UpgradeProgress();
            case NEW_BUILDER:
                return new UpgradeProgressBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004", new Object[] { "currentLevel_", "currentAmount_", "upgradeAmount_" });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<UpgradeProgress> parser = UpgradeProgress.PARSER;
                if (parser == null) {
                    synchronized (UpgradeProgress.class) {
                        parser = UpgradeProgress.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(UpgradeProgress.DEFAULT_INSTANCE);
                            UpgradeProgress.PARSER = parser;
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

    public final int getCurrentAmount() {
        return this.currentAmount_;
    }

    public final int getCurrentLevel() {
        return this.currentLevel_;
    }

    public final int getUpgradeAmount() {
        return this.upgradeAmount_;
    }
}
