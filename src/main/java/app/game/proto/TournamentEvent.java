package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TournamentEvent extends
    GeneratedMessageLite implements
    MessageLiteOrBuilder {
  public TournamentEvent() {
    event_ = "";
  }
  private static volatile Parser<TournamentEvent> PARSER;
  public static final int TOURNAMENT_FIELD_NUMBER = 1;
  private TournamentInfo tournament_;
  /**
   * <code>.TournamentInfo tournament = 1;</code>
   * @return The tournament.
   */
  public final TournamentInfo getTournament() {
    return tournament_ == null ? TournamentInfo.emptyInstance() : tournament_;
  }

  public static final int EVENT_FIELD_NUMBER = 2;
  private String event_ = "";
  /**
   * <code>string event = 2;</code>
   * @return The event.
   */

  public final String getEvent() {
    return event_;
  }


  @java.lang.Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TournamentEvent();
      }
      case NEW_BUILDER: {
        return new TournamentEventBuilder(defaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "tournament_",
            "event_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t"
              + "\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<TournamentEvent> parser = PARSER;
        if (parser == null) {
          synchronized (TournamentEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser(
                      DEFAULT_INSTANCE);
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


  private static final TournamentEvent DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TournamentEvent();
    GeneratedMessageLite.registerDefaultInstance(
      TournamentEvent.class, DEFAULT_INSTANCE);
  }

  public static TournamentEvent defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TournamentEvent emptyInstance() {
    return DEFAULT_INSTANCE;
  }

}
