package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChestProgress extends
    com.google.protobuf.GeneratedMessageLite implements
    MessageLiteOrBuilder {
  public ChestProgress() {
  }
  public static final int PROGRESS_FIELD_NUMBER = 1;
  private int progress_;
  /**
   * <code>int32 progress = 1;</code>
   */
  public final int getProgress() {
    return progress_;
  }
  public static final int ACQUIRED_CHESTS_FIELD_NUMBER = 2;
  private int acquiredChests_;
  /**
   * <code>int32 acquired_chests = 2;</code>
   */
  public final int getAcquiredChests() {
    return acquiredChests_;
  }
  public static final int ACHIEVED_CHESTS_FIELD_NUMBER = 3;
  private int achievedChests_;
  /**
   * <code>int32 achieved_chests = 3;</code>
   */
  public final int getAchievedChests() {
    return achievedChests_;
  }

  public static app.challenge3.ChestProgress getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static app.challenge3.ChestProgress getEmptyInstance() {
    return DEFAULT_INSTANCE;
  }

  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new app.challenge3.ChestProgress();
      }
      case NEW_BUILDER: {
        return new ChestProgressBuilder(getDefaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "progress_",
            "acquiredChests_",
            "achievedChests_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004" +
              "\u0003\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<app.challenge3.ChestProgress> parser = PARSER;
        if (parser == null) {
          synchronized (app.challenge3.ChestProgress.class) {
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


  private static final ChestProgress DEFAULT_INSTANCE;
  static {
    ChestProgress defaultInstance = new ChestProgress();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ChestProgress.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<ChestProgress> PARSER;

}
