package analytics2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import app.shop.Rewards;

public final class Reward extends GeneratedMessageLite<Reward, RewardBuilder> implements MessageLiteOrBuilder {
    public static final int CHEST_REWARDS_FIELD_NUMBER = 4;
    public static final int COINS_FIELD_NUMBER = 2;
    private static final Reward DEFAULT_INSTANCE = new Reward();
    public static final int EXPERIENCE_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 5;
    public static final int MONEY_FIELD_NUMBER = 1;
    private static volatile Parser<Reward> PARSER;
    private Rewards chestRewards_;
    private int id_;
    private String money_ = "";
    private String coins_ = "";
    private String experience_ = "";

    public static Reward getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Reward getInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Reward();
            case NEW_BUILDER:
                return new RewardBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"money_", "coins_", "experience_", "chestRewards_", "id_"};
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\t\u0005\u0004",
                        objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Reward> parser = PARSER;
                if (parser == null) {
                    synchronized (Reward.class) {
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

    public final Rewards getChestRewards() {
        Rewards rewards = this.chestRewards_;
        return rewards == null ? Rewards.defaultInstanceRef() : rewards;
    }

    public final String getCoins() {
        return this.coins_;
    }

    public final String getExperience() {
        return this.experience_;
    }

    public final int getId() {
        return this.id_;
    }

    public final String getMoney() {
        return this.money_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Reward.class, DEFAULT_INSTANCE);
    }
}
