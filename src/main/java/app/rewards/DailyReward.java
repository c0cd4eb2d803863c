package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DailyReward extends GeneratedMessageLite<DailyReward, DailyRewardBuilder>
implements MessageLiteOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 3;
    private static final DailyReward DEFAULT_INSTANCE;
    public static final int DAY_FIELD_NUMBER = 1;
    private static volatile Parser<DailyReward> PARSER;
    public static final int REWARD_TYPE_FIELD_NUMBER = 2;
    private long amount_;
    private int day_;
    private String rewardType_ = "";

    static {
        DailyReward dailyReward;
        DEFAULT_INSTANCE = dailyReward = new DailyReward();
        GeneratedMessageLite.registerDefaultInstance(DailyReward.class, dailyReward);
    }

    public static DailyReward getDefaultInstance() {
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
                Parser<DailyReward> parser = PARSER;
                if (parser == null) {
                    synchronized (DailyReward.class) {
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
                String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0002";
                Object[] objects = new Object[]{"day_", "rewardType_", "amount_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_BUILDER: {
                return new DailyRewardBuilder(getDefaultInstance());
            }
            case NEW_MUTABLE_INSTANCE: 
        }
        return new DailyReward();
    }

    public final long getAmount() {
        return this.amount_;
    }

    public final int getDay() {
        return this.day_;
    }

    public final String getRewardType() {
        return this.rewardType_;
    }
}
