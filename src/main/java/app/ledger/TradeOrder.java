package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TradeOrder extends GeneratedMessageLite implements MessageLiteOrBuilder {
  /**
   * имя пары
   */
  public static final int PAIR_FIELD_NUMBER = 1;

  private String pair_ = "";

  /**
   * имя пары
   */
  public static void setPair(TradeOrder result, String value) {
    result.getClass();
    value.getClass();

    result.pair_ = value;
  }

  /**
   * тип сделки
   */
  public static final int DEAL_TYPE_FIELD_NUMBER = 2;

  private String dealType_ = "";

  /**
   * тип сделки
   */
  public static void setDealType(TradeOrder result, String value) {
    result.getClass();
    value.getClass();

    result.dealType_ = value;
  }

  /**
   * Сумма
   */
  public static final int AMOUNT_FIELD_NUMBER = 3;

  private long amount_;

  /**
   * Сумма
   */
  public static void setAmount(TradeOrder result, long value) {

    result.amount_ = value;
  }

  /**
   * Множитель
   */
  public static final int MULTIPLIER_FIELD_NUMBER = 4;

  private int multiplier_;

  /**
   * Множитель
   */
  public static void setMultiplier(TradeOrder result, int value) {

    result.multiplier_ = value;
  }

  /**
   * СуммаSL
   */
  public static final int SL_AMOUNT_FIELD_NUMBER = 5;

  private long slAmount_;

  /**
   * СуммаSL
   */
  public static void setSlAmount(TradeOrder result, long value) {

    result.slAmount_ = value;
  }

  /**
   * СуммаTP
   */
  public static final int TP_AMOUNT_FIELD_NUMBER = 6;

  private long tpAmount_;

  /**
   * СуммаTP
   */
  public static void setTpAmount(TradeOrder result, long value) {

    result.tpAmount_ = value;
  }

  /**
   * id пользователя
   */
  public static final int OWNER_ID_FIELD_NUMBER = 7;

  private String ownerId_ = "";

  /**
   * id пользователя
   */
  public static void setOwnerId(TradeOrder result, String value) {
    result.getClass();
    value.getClass();

    result.ownerId_ = value;
  }

  /**
   * домен
   */
  public static final int DOMAIN_FIELD_NUMBER = 8;

  private String domain_ = "";

  /**
   * домен
   */
  public static void setDomain(TradeOrder result, String value) {
    result.getClass();
    value.getClass();

    result.domain_ = value;
  }

  /**
   * Используется ли PRO режим
   */
  public static final int IS_PRO_MODE_FIELD_NUMBER = 9;

  private boolean isProMode_;

  /**
   * локальный id
   */
  public static final int LOCAL_ID_FIELD_NUMBER = 10;

  private String localId_ = "";

  /**
   * локальный id
   */
  public static void setLocalId(TradeOrder result, String value) {
    result.getClass();
    value.getClass();

    result.localId_ = value;
  }

  /**
   * Дата открытия ордера
   */
  public static final int OPENED_AT_FIELD_NUMBER = 11;

  private long openedAt_;

  /**
   * Дата открытия ордера
   */
  public static void setOpenedAt(TradeOrder result, long value) {

    result.openedAt_ = value;
  }

  public static TradeOrder getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TradeOrder getDefaultInstanceCopy() {
    return DEFAULT_INSTANCE;
  }

  public static TradeOrderBuilder newBuilder() {
    return (TradeOrderBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "pair_",
            "dealType_",
            "amount_",
            "multiplier_",
            "slAmount_",
            "tpAmount_",
            "ownerId_",
            "domain_",
            "isProMode_",
            "localId_",
            "openedAt_",
          };
          String info =
              "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0208\u0002"
              + "\u0208\u0003\u0002\u0004\u0004\u0005\u0002\u0006\u0002\u0007\u0208\b\u0208\t"
              + "\u0007\n\u0208\u000b\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new TradeOrder();
      }
      case NEW_BUILDER: {
        return new TradeOrderBuilder(DEFAULT_INSTANCE);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<TradeOrder> parser = PARSER;
        if (parser == null) {
          synchronized (TradeOrder.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new DefaultInstanceBasedParser(
                          DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }
  private static final TradeOrder DEFAULT_INSTANCE;
  static {
    TradeOrder defaultInstance = new TradeOrder();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(TradeOrder.class, defaultInstance);
  }

  private volatile static Parser<TradeOrder> PARSER;
}
