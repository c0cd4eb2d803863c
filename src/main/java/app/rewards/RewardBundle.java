package app.rewards;

import app.shop.Rewards;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RewardBundle extends GeneratedMessageLite<RewardBundle, RewardBundleBuilder>
implements MessageLiteOrBuilder {
    public static final int CHEST_REWARDS_FIELD_NUMBER = 4;
    public static final int COINS_FIELD_NUMBER = 2;
    private static final RewardBundle DEFAULT_INSTANCE;
    public static final int EXPERIENCE_FIELD_NUMBER = 5;
    public static final int MONEY_FIELD_NUMBER = 1;
    private static volatile Parser<RewardBundle> PARSER;
    public static final int POINTS_FIELD_NUMBER = 3;
    private Rewards chestRewards_;
    private String coins_;
    private String experience_;
    private String money_;
    private String points_;

    static {
        RewardBundle rewardBundle;
        DEFAULT_INSTANCE = rewardBundle = new RewardBundle();
        GeneratedMessageLite.registerDefaultInstance(RewardBundle.class, rewardBundle);
    }

    private RewardBundle() {
        String string = "";
        this.money_ = string;
        this.coins_ = string;
        this.points_ = string;
        this.experience_ = string;
    }

    public static RewardBundle getDefaultBundle() {
        return DEFAULT_INSTANCE;
    }

    public static RewardBundle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object object, Object object2) {
        switch (methodToInvoke) {
            default: {
                throw new UnsupportedOperationException();
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<RewardBundle> parser = PARSER;
                if (parser == null) {
                    synchronized (RewardBundle.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case BUILD_MESSAGE_INFO: {
                String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\t\u0005\u0208";
                Object[] objects = new Object[]{"money_", "coins_", "points_", "chestRewards_", "experience_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_BUILDER: {
                return new RewardBundleBuilder(getDefaultInstance());
            }
            case NEW_MUTABLE_INSTANCE: 
        }
        return new RewardBundle();
    }

    public final Rewards getChestRewards() {
        Rewards rewards;
        Rewards rewards2 = rewards = this.chestRewards_;
        if (rewards == null) {
            rewards2 = Rewards.defaultInstanceRef();
        }
        return rewards2;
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
