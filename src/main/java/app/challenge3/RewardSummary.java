package app.challenge3;

import app.shop.Rewards;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RewardSummary extends GeneratedMessageLite<app.challenge3.RewardSummary, app.challenge3.RewardSummaryBuilder> implements MessageLiteOrBuilder {
    public static final int CHEST_REWARDS_FIELD_NUMBER = 4;
    public static final int COINS_FIELD_NUMBER = 2;
    public static final int EXPERIENCE_FIELD_NUMBER = 3;
    public static final int MONEY_FIELD_NUMBER = 1;
    private static volatile Parser<RewardSummary> PARSER;
    private static final RewardSummary DEFAULT_INSTANCE = new RewardSummary();
    private Rewards chestRewards_;
    private String money_ = "";
    private String coins_ = "";
    private String experience_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(RewardSummary.class, DEFAULT_INSTANCE);
    }

    public static RewardSummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RewardSummary getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RewardSummary();
            case NEW_BUILDER:
                return new RewardSummaryBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"money_", "coins_", "experience_", "chestRewards_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RewardSummary> parser = PARSER;
                if (parser == null) {
                    synchronized (RewardSummary.class) {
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

    public final String getMoney() {
        return this.money_;
    }
}
