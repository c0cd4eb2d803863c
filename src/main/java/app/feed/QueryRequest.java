package app.feed;

import app.paging.PageQuery;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Objects;

// ------------------------------------------------------------------
// Query request with a filter and pagination
// ------------------------------------------------------------------
public final class QueryRequest extends GeneratedMessageLite<QueryRequest, QueryRequestBuilder> implements MessageLiteOrBuilder {
  public static final int FILTER_FIELD_NUMBER = 1;
  public static final int PAGINATION_FIELD_NUMBER = 2;
  private static volatile Parser<QueryRequest> PARSER;
  private static final QueryRequest DEFAULT_INSTANCE = new QueryRequest();
  private FeedFilter filter_;
  private PageQuery pagination_;

  static {
    GeneratedMessageLite.registerDefaultInstance(QueryRequest.class, DEFAULT_INSTANCE);
  }

  /**
   * <code>FeedFilter filter = 1;</code>
   */
  public static void setFilter(QueryRequest request, FeedFilter value) {
    Objects.requireNonNull(value);
    request.filter_ = value;
  }

  /**
   * <code>PageQuery pagination = 2;</code>
   */
  public static void setPagination(QueryRequest request, PageQuery value) {
    Objects.requireNonNull(value);
    request.pagination_ = value;
  }

  public static QueryRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static QueryRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static QueryRequestBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  // Lite runtime hook: creates instances, builders, the field schema and the parser on request.
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new QueryRequest();
      }
      case NEW_BUILDER: {
        return new QueryRequestBuilder(getDefaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "filter_",
            "pagination_",
          };
        String info =
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002" +
            "\t";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<QueryRequest> parser = PARSER;
        if (parser == null) {
          synchronized (QueryRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = 
                  new DefaultInstanceBasedParser<QueryRequest>(DEFAULT_INSTANCE);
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
}
