package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Reward extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int COIN_FIELD_NUMBER = 2;
    public static final int EXP_FIELD_NUMBER = 4;
    public static final int ITEM_FIELD_NUMBER = 5;
    public static final int MONEY_FIELD_NUMBER = 3;
    private static volatile Parser<Reward> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int coin_;
    private int exp_;
    private int item_;
    private float money_;
    private String type_ = "";
    private static final Reward DEFAULT_INSTANCE = new Reward();

    public static RewardBuilder newBuilder() {
        return (RewardBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCoin(Reward reward, int value) {
        reward.coin_ = value;
    }

    public static void setExp(Reward reward, int value) {
        reward.exp_ = value;
    }

    public static void setItem(Reward reward, int value) {
        reward.item_ = value;
    }

    public static void setMoney(Reward reward, float value) {
        reward.money_ = value;
    }

    public static void setType(Reward builderInstance, String value) {
        builderInstance.getClass();
        Reward reward = builderInstance;
        reward.type_ = value;
    }

    public static Reward defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Reward();
            case NEW_BUILDER:
                return new RewardBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] raw = {"type_", "coin_", "money_", "exp_", "item_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0004\u0003\u0001\u0004\u0004\u0005\u0004", raw);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Reward> parser = PARSER;
                if (parser == null) {
                    synchronized (Reward.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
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

    public final String getType() {
        return this.type_;
    }

    public final int getCoin() {
        return this.coin_;
    }

    public final int getExp() {
        return this.exp_;
    }

    public final int getItem() {
        return this.item_;
    }

    public final float getMoney() {
        return this.money_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Reward.class, DEFAULT_INSTANCE);
    }
}
