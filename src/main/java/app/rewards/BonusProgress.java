package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BonusProgress extends GeneratedMessageLite<BonusProgress, BonusProgressBuilder> implements MessageLiteOrBuilder {
  public static final int BONUSES_FIELD_NUMBER = 1;
  public static final int COMPLETED_BONUSES_FIELD_NUMBER = 2;
  private static final BonusProgress DEFAULT_INSTANCE = new BonusProgress();
  public static final int CURRENT_DAY_FIELD_NUMBER = 3;
  private static volatile Parser<BonusProgress> PARSER;
  private int currentDay_;
  private Internal.ProtobufList<DailyReward> bonuses_ = GeneratedMessageLite.emptyProtobufList();
  private Internal.ProtobufList<DayCompletion> completedBonuses_ = GeneratedMessageLite.emptyProtobufList();

  static {
    GeneratedMessageLite.registerDefaultInstance(BonusProgress.class, DEFAULT_INSTANCE);
  }
  
  public static BonusProgress defaultInstance() {
	return DEFAULT_INSTANCE;  
  }

  public static BonusProgress getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      default: {
        throw new UnsupportedOperationException();
      }
      case NEW_MUTABLE_INSTANCE: {
        return new BonusProgress();
      }
      case NEW_BUILDER: {
        return new BonusProgressBuilder(BonusProgress.getDefaultInstance());
      }
      
      case BUILD_MESSAGE_INFO: {
        Object[] objectArray = new Object[]{"bonuses_", DailyReward.class, "completedBonuses_", DayCompletion.class, "currentDay_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u001b\u0002\u001b\u0003\u0004", objectArray);
      }
      
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      
      case GET_PARSER: {
        Parser<BonusProgress> parser = PARSER;
        if (parser == null) {
          synchronized (BonusProgress.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<BonusProgress>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      
      case GET_MEMOIZED_IS_INITIALIZED: {
        byte by = 1;
        return by;
      }
      
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      
    }
  }

  public final Internal.ProtobufList<DailyReward> getBonusesList() {
    return this.bonuses_;
  }

  public final Internal.ProtobufList<DayCompletion> getCompletedBonusesList() {
    return this.completedBonuses_;
  }

  public final int getCurrentDay() {
    return this.currentDay_;
  }
}
