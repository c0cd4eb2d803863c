package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LevelUpInfo extends
    com.google.protobuf.GeneratedMessageLite implements
    MessageLiteOrBuilder {
  public LevelUpInfo() {
    amount_ = "";
    rewardType_ = "";
    rewardAmount_ = "";
    experience_ = "";
  }
  public static final int LEVEL_FIELD_NUMBER = 1;
  private int level_;
  /**
   * <code>int32 level = 1;</code>
   */
  public final int getLevel() {
    return level_;
  }
  public static final int AMOUNT_FIELD_NUMBER = 2;
  private String amount_;
  /**
   * <code>string amount = 2;</code>
   */
  public final String getAmount() {
    return amount_;
  }
  public static final int REWARD_TYPE_FIELD_NUMBER = 3;
  private String rewardType_;
  /**
   * <code>string reward_type = 3;</code>
   */
  public final String getRewardType() {
    return rewardType_;
  }
  public static final int REWARD_AMOUNT_FIELD_NUMBER = 4;
  private String rewardAmount_;
  /**
   * <code>string reward_amount = 4;</code>
   */
  public final String getRewardAmount() {
    return rewardAmount_;
  }
  public static final int EXPERIENCE_FIELD_NUMBER = 5;
  private String experience_;
  /**
   * <code>string experience = 5;</code>
   */
  public final String getExperience() {
    return experience_;
  }

  public static app.challenge3.LevelUpInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static app.challenge3.LevelUpInfo getEmptyInstance() {
    return DEFAULT_INSTANCE;
  }

  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new app.challenge3.LevelUpInfo();
      }
      case NEW_BUILDER: {
        return new ActivatedChallengeBuilder(getDefaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "level_",
            "amount_",
            "rewardType_",
            "rewardAmount_",
            "experience_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<app.challenge3.LevelUpInfo> parser = PARSER;
        if (parser == null) {
          synchronized (app.challenge3.LevelUpInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser = 
                  new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final LevelUpInfo DEFAULT_INSTANCE;
  static {
    LevelUpInfo defaultInstance = new LevelUpInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      LevelUpInfo.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<LevelUpInfo> PARSER;

}
