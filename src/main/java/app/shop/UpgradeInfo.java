package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UpgradeInfo extends GeneratedMessageLite<UpgradeInfo, UpgradeInfoBuilder> implements MessageLiteOrBuilder {
    public static final int CURRENT_AMOUNT_FIELD_NUMBER = 2;
    private static final UpgradeInfo DEFAULT_INSTANCE;
    public static final int LEVEL_FIELD_NUMBER = 1;
    private static volatile Parser<UpgradeInfo> PARSER;
    public static final int UPGRADE_AMOUNT_FIELD_NUMBER = 3;
    private int currentAmount_;
    private int level_;
    private int upgradeAmount_;

    public final int getLevel() {
        return this.level_;
    }

    public final int getCurrentAmount() {
        return this.currentAmount_;
    }

    public final int getUpgradeAmount() {
        return this.upgradeAmount_;
    }

    static {
        UpgradeInfo upgradeInfo = new UpgradeInfo();
        DEFAULT_INSTANCE = upgradeInfo;
        GeneratedMessageLite.registerDefaultInstance(UpgradeInfo.class, upgradeInfo);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UpgradeInfo();
            case NEW_BUILDER:
                return new UpgradeInfoBuilder(getDefault());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"level_", "currentAmount_", "upgradeAmount_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UpgradeInfo> tempParser = PARSER;
                if (tempParser == null) {
                    synchronized (UpgradeInfo.class) {
                        tempParser = PARSER;
                        if (tempParser == null) {
                            tempParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tempParser;
                        }
                    }
                }
                return tempParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static UpgradeInfo getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static UpgradeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
