package app.interop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RewardInfo extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final int NUMBER_FIELD_NUMBER = 1;
  private int number_;
  public static final int EXPERIENCE_FIELD_NUMBER = 2;
  private int experience_;
  public static final int MONEY_REWARD_FIELD_NUMBER = 3;
  private String moneyReward_ = "";
  public static final int COINS_REWARD_FIELD_NUMBER = 4;
  private String coinsReward_ = "";
  private static volatile Parser<RewardInfo> PARSER;
  private static final RewardInfo DEFAULT_INSTANCE = new RewardInfo();

  static {
    GeneratedMessageLite.registerDefaultInstance(
        RewardInfo.class, DEFAULT_INSTANCE);
  }
  public RewardInfo() {
  }
  public static RewardInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new RewardInfo();
      case NEW_BUILDER:
        return new RewardInfoBuilder(getDefaultInstance());
      case BUILD_MESSAGE_INFO: {
        Object[] objects = {
            "number_",
            "experience_",
            "moneyReward_",
            "coinsReward_",
        };
        // Field layout read by the lite runtime.
        String info =
            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002" +
            "\u0004\u0003\u0208\u0004\u0208";
        return RewardInfo.newMessageInfo(
            DEFAULT_INSTANCE,
            info,
            objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        Parser<RewardInfo> parser = PARSER;
        if (parser == null) {
          synchronized (RewardInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return (Object)parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }

  public final int getNumber() {
    return number_;
  }

  public final String getCoinsReward() {
    return coinsReward_;
  }

  public final int getExperience() {
    return experience_;
  }

  public final String getMoneyReward() {
    return moneyReward_;
  }
  
}
