package app.purchase.flow;

import app.shop.Rewards;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The lucky ball's Play answer (its generated class was lost; written in RewardSummary's form): the reward id of
 * the basket the server picked (1) and what it gave: money (2), coins (3), experience (4) and a chest basket's
 * chest rewards (5, as RewardSummary's).
 */
public final class GameResult extends GeneratedMessageLite<GameResult, GameResult.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<GameResult> PARSER;
    private static final GameResult DEFAULT_INSTANCE = new GameResult();
    private String id_ = "";
    private double money_;
    private double coins_;
    private double exp_;
    private Rewards chestRewards_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GameResult.class, DEFAULT_INSTANCE);
    }

    public static GameResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GameResult();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"id_", "money_", "coins_", "exp_", "chestRewards_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002\u0000\u0003\u0000\u0004\u0000\u0005\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GameResult> parser = PARSER;
                if (parser == null) {
                    synchronized (GameResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public final String getId() {
        return this.id_;
    }

    public final double getMoney() {
        return this.money_;
    }

    public final double getCoins() {
        return this.coins_;
    }

    public final double getExp() {
        return this.exp_;
    }

    public final Rewards getChestRewards() {
        Rewards rewards = this.chestRewards_;
        return rewards == null ? Rewards.defaultInstanceRef() : rewards;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GameResult, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
