package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChallengeProgress extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public ChallengeProgress() {
  }
  public static final int ID_FIELD_NUMBER = 1;
  private String id_ = "";
  public static final int OWNER_ID_FIELD_NUMBER = 2;
  private String ownerId_ = "";
  public static final int PROGRESS_FIELD_NUMBER = 3;
  private int progress_;
  public static final int ACQUIRED_CHESTS_FIELD_NUMBER = 4;
  private int acquiredChests_;
  public static final int CHALLENGE_ID_FIELD_NUMBER = 5;
  private int challengeId_;
  public static final int CHALLENGE_AMOUNT_FIELD_NUMBER = 6;
  private int challengeAmount_;
  private static volatile Parser<ChallengeProgress> PARSER;
  @Override
  public final Object dynamicMethod(MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ChallengeProgress();
      }
      case NEW_BUILDER: {
        return new PendingBuilder(defaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "ownerId_",
            "progress_",
            "acquiredChests_",
            "challengeId_",
            "challengeAmount_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208"
              + "\u0002\u0208\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ChallengeProgress> parser = PARSER;
        if (parser == null) {
          synchronized (ChallengeProgress.class) {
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


  private static final ChallengeProgress DEFAULT_INSTANCE;
  static {
    ChallengeProgress defaultInstance = new ChallengeProgress();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ChallengeProgress.class, defaultInstance);
  }

  public static ChallengeProgress defaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
