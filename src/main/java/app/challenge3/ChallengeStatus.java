package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChallengeStatus extends
    com.google.protobuf.GeneratedMessageLite implements
    MessageLiteOrBuilder {
  public ChallengeStatus() {
  }
  public static final int CHALLENGE_FIELD_NUMBER = 1;
  private app.challenge3.ChallengeReward challenge_;
  /**
   * <code>.ChallengeReward challenge = 1;</code>
   */
  public final app.challenge3.ChallengeReward getChallenge() {
    return challenge_ == null ? app.challenge3.ChallengeReward.getDefaultInstance() : challenge_;
  }
  public static final int USER_INFO_FIELD_NUMBER = 2;
  private app.challenge3.UserChallengeStatus userInfo_;
  /**
   * <code>.UserChallengeStatus user_info = 2;</code>
   */
  public final app.challenge3.UserChallengeStatus getUserInfo() {
    return userInfo_ == null ? app.challenge3.UserChallengeStatus.getDefaultInstance() : userInfo_;
  }
  public static final int NEXT_CHALLENGE_FIELD_NUMBER = 3;
  private app.challenge3.ChallengeReward nextChallenge_;
  public static final int GOAL_PROGRESS_FIELD_NUMBER = 4;
  private app.challenge3.DomainProgress goalProgress_;
  /**
   * <code>.DomainProgress goal_progress = 4;</code>
   */
  public final app.challenge3.DomainProgress getGoalProgress() {
    return goalProgress_ == null ? app.challenge3.DomainProgress.getDefaultInstance() : goalProgress_;
  }

  public static app.challenge3.ChallengeStatus getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static app.challenge3.ChallengeStatus getEmptyInstance() {
    return DEFAULT_INSTANCE;
  }

  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new app.challenge3.ChallengeStatus();
      }
      case NEW_BUILDER: {
        return new ProgressBarBuilder(getDefaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "challenge_",
            "userInfo_",
            "nextChallenge_",
            "goalProgress_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\t\u0003" +
              "\t\u0004\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<app.challenge3.ChallengeStatus> parser = PARSER;
        if (parser == null) {
          synchronized (app.challenge3.ChallengeStatus.class) {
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


  private static final ChallengeStatus DEFAULT_INSTANCE;
  static {
    ChallengeStatus defaultInstance = new ChallengeStatus();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ChallengeStatus.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<ChallengeStatus> PARSER;

}
