package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SearchFilterRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
  /**
   * фильтры для содержимого позиций
   */
  public static final int FILTER_FIELD_NUMBER = 1;

  private PositionFilter filter_;

  /**
   * фильтры для содержимого позиций
   */
  public static void setFilter(SearchFilterRequest result, PositionFilter value) {
    result.getClass();
    value.getClass();

    result.filter_ = value;
  }

  public static SearchFilterRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SearchFilterRequest getDefaultInstanceCopy() {
    return DEFAULT_INSTANCE;
  }

  public static PlainBuilder newBuilder() {
    return (PlainBuilder) DEFAULT_INSTANCE.createBuilder();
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
            "filter_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new SearchFilterRequest();
      }
      case NEW_BUILDER: {
        return new PlainBuilder(DEFAULT_INSTANCE);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SearchFilterRequest> parser = PARSER;
        if (parser == null) {
          synchronized (SearchFilterRequest.class) {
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
  private static final SearchFilterRequest DEFAULT_INSTANCE;
  static {
    SearchFilterRequest defaultInstance = new SearchFilterRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(SearchFilterRequest.class, defaultInstance);
  }

  private volatile static Parser<SearchFilterRequest> PARSER;
}
