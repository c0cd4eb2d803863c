package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TournamentInfo extends
    GeneratedMessageLite implements
    MessageLiteOrBuilder {
  public TournamentInfo() {
    id_ = "";
    currency_ = "";
    domain_ = "";
  }
  private static volatile Parser<TournamentInfo> PARSER;
  public static final int ID_FIELD_NUMBER = 1;
  private String id_ = "";
  /**
   * <code>string id = 1;</code>
   * @return The id.
   */

  public final String getId() {
    return id_;
  }

  public static final int CURRENCY_FIELD_NUMBER = 2;
  private String currency_ = "";

  public static final int DOMAIN_FIELD_NUMBER = 3;
  private String domain_ = "";
  /**
   * <code>string domain = 3;</code>
   * @return The domain.
   */

  public final String getDomain() {
    return domain_;
  }

  public static final int ACTIVE_FROM_FIELD_NUMBER = 4;
  private long activeFrom_;

  public static final int ACTIVE_TO_FIELD_NUMBER = 5;
  private long activeTo_;


  @java.lang.Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TournamentInfo();
      }
      case NEW_BUILDER: {
        return new TournamentInfoBuilder(defaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "currency_",
            "domain_",
            "activeFrom_",
            "activeTo_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208"
              + "\u0002\u0208\u0003\u0208\u0004\u0002\u0005\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<TournamentInfo> parser = PARSER;
        if (parser == null) {
          synchronized (TournamentInfo.class) {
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


  private static final TournamentInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TournamentInfo();
    GeneratedMessageLite.registerDefaultInstance(
      TournamentInfo.class, DEFAULT_INSTANCE);
  }

  public static TournamentInfo defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TournamentInfo emptyInstance() {
    return DEFAULT_INSTANCE;
  }

}
