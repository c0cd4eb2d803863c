package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import app.market.paging.Pagination;

public final class SearchRequest extends GeneratedMessageLite<SearchRequest, WrapperMessageBuilder> implements MessageLiteOrBuilder {
  public static final int FILTER_FIELD_NUMBER = 1;

  private TokenMessage filter_;

  public static void setFilter(SearchRequest result, TokenMessage value) {
    result.getClass();
    value.getClass();

    result.filter_ = value;
  }

  public static final int PAGINATION_FIELD_NUMBER = 2;

  private Pagination pagination_;

  public static SearchRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SearchRequest getDefaultInstanceCopy() {
    return DEFAULT_INSTANCE;
  }

  public static WrapperMessageBuilder newBuilder() {
    return (WrapperMessageBuilder) DEFAULT_INSTANCE.createBuilder();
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
            "pagination_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new SearchRequest();
      }
      case NEW_BUILDER: {
        return new WrapperMessageBuilder(DEFAULT_INSTANCE);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SearchRequest> parser = PARSER;
        if (parser == null) {
          synchronized (SearchRequest.class) {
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
  private static final SearchRequest DEFAULT_INSTANCE;
  static {
    SearchRequest defaultInstance = new SearchRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(SearchRequest.class, defaultInstance);
  }

  private volatile static Parser<SearchRequest> PARSER;
}
