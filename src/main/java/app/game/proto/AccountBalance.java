package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AccountBalance extends
    GeneratedMessageLite implements
    MessageLiteOrBuilder {
  public AccountBalance() {
    ownerId_ = "";
    balance_ = "";
  }
  private static volatile Parser<AccountBalance> PARSER;
  public static final int OWNER_ID_FIELD_NUMBER = 1;
  private String ownerId_ = "";

  public static final int BALANCE_FIELD_NUMBER = 2;
  private String balance_ = "";
  /**
   * <code>string balance = 2;</code>
   * @return The balance.
   */

  public final String getBalance() {
    return balance_;
  }


  @java.lang.Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AccountBalance();
      }
      case NEW_BUILDER: {
        return new AccountBalanceBuilder(defaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "ownerId_",
            "balance_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208"
              + "\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AccountBalance> parser = PARSER;
        if (parser == null) {
          synchronized (AccountBalance.class) {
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


  private static final AccountBalance DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AccountBalance();
    GeneratedMessageLite.registerDefaultInstance(
      AccountBalance.class, DEFAULT_INSTANCE);
  }

  public static AccountBalance defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static AccountBalance emptyInstance() {
    return DEFAULT_INSTANCE;
  }

}
