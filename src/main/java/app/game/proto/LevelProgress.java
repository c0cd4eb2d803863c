package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LevelProgress extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public LevelProgress() {
    moneyReward_ = "";
    coinsReward_ = "";
    ownerId_ = "";
  }
  private static volatile Parser<LevelProgress> PARSER;
  public static final int CURRENT_LEVEL_FIELD_NUMBER = 1;
  private int currentLevel_;
  /**
   * <code>int32 current_level = 1;</code>
   * @return The currentLevel.
   */
  public final int getCurrentLevel() {
    return currentLevel_;
  }
  public static final int CURRENT_EXPERIENCE_FIELD_NUMBER = 2;
  private int currentExperience_;
  /**
   * <code>int32 current_experience = 2;</code>
   * @return The currentExperience.
   */
  public final int getCurrentExperience() {
    return currentExperience_;
  }
  public static final int AVAILABLE_LEVEL_FIELD_NUMBER = 3;
  private int availableLevel_;
  /**
   * <code>int32 available_level = 3;</code>
   * @return The availableLevel.
   */
  public final int getAvailableLevel() {
    return availableLevel_;
  }
  public static final int MONEY_REWARD_FIELD_NUMBER = 4;
  private String moneyReward_ = "";
  /**
   * <code>string money_reward = 4;</code>
   * @return The moneyReward.
   */
  public final String getMoneyReward() {
    return moneyReward_;
  }
  public static final int COINS_REWARD_FIELD_NUMBER = 5;
  private String coinsReward_ = "";
  /**
   * <code>string coins_reward = 5;</code>
   * @return The coinsReward.
   */
  public final String getCoinsReward() {
    return coinsReward_;
  }
  public static final int OWNER_ID_FIELD_NUMBER = 6;
  private String ownerId_ = "";
  /**
   * <code>string owner_id = 6;</code>
   * @return The ownerId.
   */
  public final String getOwnerId() {
    return ownerId_;
  }
  @Override
  public final Object dynamicMethod(MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LevelProgress();
      }
      case NEW_BUILDER: {
        return new LevelProgressBuilder(defaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "currentLevel_",
            "currentExperience_",
            "availableLevel_",
            "moneyReward_",
            "coinsReward_",
            "ownerId_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004"
              + "\u0002\u0004\u0003\u0004\u0004\u0208\u0005\u0208\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<LevelProgress> parser = PARSER;
        if (parser == null) {
          synchronized (LevelProgress.class) {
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


  private static final LevelProgress DEFAULT_INSTANCE;
  static {
    LevelProgress defaultInstance = new LevelProgress();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      LevelProgress.class, defaultInstance);
  }

  public static LevelProgress defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static LevelProgress emptyInstance() {
    return DEFAULT_INSTANCE;
  }

}
