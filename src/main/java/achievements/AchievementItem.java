package achievements;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AchievementItem extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static final AchievementItem DEFAULT_INSTANCE;

    private long id_;

    private String title_ = "";
    private String messageCode_ = "";
    private String reward_ = "";
    private String icon_ = "";
    private String points_ = "";
    private String rewardType_ = "";
    private String experience_ = "";

    private static volatile Parser<AchievementItem> PARSER;

    public static final int ID_FIELD_NUMBER = 1;
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final int MESSAGE_CODE_FIELD_NUMBER = 3;
    public static final int REWARD_FIELD_NUMBER = 4;
    public static final int ICON_FIELD_NUMBER = 5;
    public static final int POINTS_FIELD_NUMBER = 6;
    public static final int REWARD_TYPE_FIELD_NUMBER = 7;
    public static final int EXPERIENCE_FIELD_NUMBER = 8;

    public AchievementItem() {}
    @Override
    public final Object dynamicMethod(MethodToInvoke mInvoke, Object arg1, Object arg2) {
        switch (mInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AchievementItem();
            case NEW_BUILDER:
                return new RewardItemBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"id_", "title_", "messageCode_", "reward_", "icon_", "points_", "rewardType_", "experience_"};
                String strI = "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, strI, objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AchievementItem> parser = PARSER;
                if (parser == null) {
                    synchronized (AchievementItem.class) {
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
    public String getReward() {
        return reward_;
    }
    public String getIcon() {
        return icon_;
    }
    public String getExperience() {
        return experience_;
    }
    public String getMessageCode() {
        return messageCode_;
    }
    public String getTitle() {
        return title_;
    }
    public long getId() {
        return id_;
    }

    public static AchievementItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new AchievementItem();
        registerDefaultInstance(AchievementItem.class, DEFAULT_INSTANCE);
    }
}
