package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChallengeReward extends GeneratedMessageLite<app.challenge3.ChallengeReward, app.challenge3.ChallengeRewardBuilder> implements MessageLiteOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 6;
    public static final int DEEPLINK_FIELD_NUMBER = 9;
    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    public static final int EXPERIENCE_FIELD_NUMBER = 5;
    public static final int ID_FIELD_NUMBER = 8;
    private static volatile Parser<ChallengeReward> PARSER;
    public static final int REWARD_AMOUNT_FIELD_NUMBER = 4;
    public static final int REWARD_PROGRESS_FIELD_NUMBER = 7;
    public static final int REWARD_TYPE_FIELD_NUMBER = 3;
    public static final int TITLE_FIELD_NUMBER = 1;
    private static final ChallengeReward DEFAULT_INSTANCE = new ChallengeReward();
    private int amount_;
    private int id_;
    private String title_ = "";
    private String description_ = "";
    private String rewardType_ = "";
    private String rewardAmount_ = "";
    private String experience_ = "";
    private String rewardProgress_ = "";
    private String deeplink_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ChallengeReward.class, DEFAULT_INSTANCE);
    }

    public static ChallengeReward getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChallengeReward getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChallengeReward();
            case NEW_BUILDER:
                return new ChallengeRewardBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"title_", "description_", "rewardType_", "rewardAmount_", "experience_", "amount_", "rewardProgress_", "id_", "deeplink_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006\u0004\u0007Ȉ\b\u0004\tȈ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChallengeReward> parser = PARSER;
                if (parser == null) {
                    synchronized (ChallengeReward.class) {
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

    public final int getAmount() {
        return this.amount_;
    }

    public final String getDeeplink() {
        return this.deeplink_;
    }

    public final String getDescription() {
        return this.description_;
    }

    public final String getExperience() {
        return this.experience_;
    }

    public final int getId() {
        return this.id_;
    }

    public final String getRewardAmount() {
        return this.rewardAmount_;
    }

    public final String getRewardProgress() {
        return this.rewardProgress_;
    }

    public final String getRewardType() {
        return this.rewardType_;
    }

    public final String getTitle() {
        return this.title_;
    }
}
