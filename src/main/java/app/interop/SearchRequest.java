package app.interop;

import app.market.paging.Pagination;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SearchRequest extends GeneratedMessageLite<SearchRequest, SearchRequestBuilder>
    implements MessageLiteOrBuilder {
  public static final int FILTER_FIELD_NUMBER = 1;
  private SearchFilter filter_;
  public static final int PAGINATION_FIELD_NUMBER = 2;
  private Pagination pagination_;
  private static volatile Parser<SearchRequest> PARSER;
  private static final SearchRequest DEFAULT_INSTANCE = new SearchRequest();

  static {
    GeneratedMessageLite.registerDefaultInstance(
        SearchRequest.class, DEFAULT_INSTANCE);
  }
  public SearchRequest() {
  }
  public static void setFilter(SearchRequest request, SearchFilter value) {
    value.getClass();
    request.filter_ = value;
  }
  public static SearchRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static SearchRequest getDefaultInstanceAlias() {
    return DEFAULT_INSTANCE;
  }
  public static SearchRequestBuilder newBuilder() {
    return (SearchRequestBuilder) ((SearchRequestBuilder) DEFAULT_INSTANCE.createBuilder());
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new SearchRequest();
      case NEW_BUILDER:
        return new SearchRequestBuilder(getDefaultInstance());
      case BUILD_MESSAGE_INFO: {
        Object[] objects = {
            "filter_",
            "pagination_"
        };
        // Field layout read by the lite runtime.
        String info =
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002" +
            "\t";
        return SearchRequest.newMessageInfo(
            DEFAULT_INSTANCE,
            info,
            objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        Parser<SearchRequest> parser = PARSER;
        if (parser == null) {
          synchronized (SearchRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return (Object)parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }
  
}
