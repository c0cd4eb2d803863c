package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TournamentResult extends
    GeneratedMessageLite implements
    MessageLiteOrBuilder {
  public TournamentResult() {
    tournamentId_ = "";
    ownerId_ = "";
    balance_ = "";
    profit_ = "";
    tournamentDomain_ = "";
  }
  private static volatile Parser<TournamentResult> PARSER;
  public static final int TOURNAMENT_ID_FIELD_NUMBER = 1;
  private String tournamentId_ = "";
  /**
   * <code>string tournament_id = 1;</code>
   * @return The tournamentId.
   */

  public final String getTournamentId() {
    return tournamentId_;
  }

  public static final int OWNER_ID_FIELD_NUMBER = 2;
  private String ownerId_ = "";
  /**
   * <code>string owner_id = 2;</code>
   * @return The ownerId.
   */

  public final String getOwnerId() {
    return ownerId_;
  }

  public static final int BALANCE_FIELD_NUMBER = 3;
  private String balance_ = "";
  /**
   * <code>string balance = 3;</code>
   * @return The balance.
   */

  public final String getBalance() {
    return balance_;
  }

  public static final int PROFIT_FIELD_NUMBER = 4;
  private String profit_ = "";
  /**
   * <code>string profit = 4;</code>
   * @return The profit.
   */

  public final String getProfit() {
    return profit_;
  }

  public static final int PLACE_FIELD_NUMBER = 5;
  private long place_;
  /**
   * <code>int64 place = 5;</code>
   * @return The place.
   */

  public final long getPlace() {
    return place_;
  }

  public static final int TOURNAMENT_DOMAIN_FIELD_NUMBER = 6;
  private String tournamentDomain_ = "";
  /**
   * <code>string tournament_domain = 6;</code>
   * @return The tournamentDomain.
   */

  public final String getTournamentDomain() {
    return tournamentDomain_;
  }

  public static final int IS_WINNER_FIELD_NUMBER = 7;
  private boolean isWinner_;
  /**
   * <code>bool is_winner = 7;</code>
   * @return The isWinner.
   */

  public final boolean getIsWinner() {
    return isWinner_;
  }


  @java.lang.Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TournamentResult();
      }
      case NEW_BUILDER: {
        return new TournamentResultBuilder(defaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "tournamentId_",
            "ownerId_",
            "balance_",
            "profit_",
            "place_",
            "tournamentDomain_",
            "isWinner_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208"
              + "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0002\u0006\u0208\u0007\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<TournamentResult> parser = PARSER;
        if (parser == null) {
          synchronized (TournamentResult.class) {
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


  private static final TournamentResult DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TournamentResult();
    GeneratedMessageLite.registerDefaultInstance(
      TournamentResult.class, DEFAULT_INSTANCE);
  }

  public static TournamentResult defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TournamentResult emptyInstance() {
    return DEFAULT_INSTANCE;
  }

}
