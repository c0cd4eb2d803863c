package app.ledger;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PositionFilter extends GeneratedMessageLite implements MessageLiteOrBuilder {
  /**
   * валюта
   */
  public static final int CURRENCY_FIELD_NUMBER = 1;

  private String currency_ = "";

  /**
   * валюта
   */
  public static void setCurrency(PositionFilter result, String value) {
    result.getClass();
    value.getClass();

    result.currency_ = value;
  }

  /**
   * домен для фильтрации
   */
  public static final int DOMAIN_FIELD_NUMBER = 2;

  private String domain_ = "";

  /**
   * домен для фильтрации
   */
  public static void setDomain(PositionFilter result, String value) {
    result.getClass();
    value.getClass();

    result.domain_ = value;
  }

  /**
   * Список id-шников пользователей
   */
  public static final int OWNER_IDS_FIELD_NUMBER = 3;

  private Internal.ProtobufList<String> ownerIds_ = emptyProtobufList();

  /**
   * Список id-шников пользователей
   */
  public static void addAllOwnerIds(PositionFilter result, Iterable<String> value) {
    if (!result.ownerIds_.isModifiable()) {
      result.ownerIds_ =
          mutableCopy(
              result.ownerIds_);
    }

    AbstractMessageLite.addAll(value, result.ownerIds_);
  }

  /**
   * Поле по которому пробуем сортировать
   */
  public static final int ORDER_BY_FIELD_NUMBER = 4;

  private String orderBy_ = "";

  /**
   * Поле по которому пробуем сортировать
   */
  public static void setOrderBy(PositionFilter result, String value) {
    result.getClass();
    value.getClass();

    result.orderBy_ = value;
  }

  /**
   * позиция ОТ
   */
  public static final int POSITION_FROM_FIELD_NUMBER = 5;

  private int positionFrom_;

  /**
   * позиция ДО
   */
  public static final int POSITION_TO_FIELD_NUMBER = 6;

  private int positionTo_;

  public static PositionFilter getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PositionFilterBuilder newBuilder() {
    return (PositionFilterBuilder) DEFAULT_INSTANCE.createBuilder();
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
            "currency_",
            "domain_",
            "ownerIds_",
            "orderBy_",
            "positionFrom_",
            "positionTo_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0208\u0002"
              + "\u0208\u0003\u021a\u0004\u0208\u0005\u0004\u0006\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new PositionFilter();
      }
      case NEW_BUILDER: {
        return new PositionFilterBuilder(DEFAULT_INSTANCE);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PositionFilter> parser = PARSER;
        if (parser == null) {
          synchronized (PositionFilter.class) {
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
  private static final PositionFilter DEFAULT_INSTANCE;
  static {
    PositionFilter defaultInstance = new PositionFilter();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(PositionFilter.class, defaultInstance);
  }

  private volatile static Parser<PositionFilter> PARSER;
}
