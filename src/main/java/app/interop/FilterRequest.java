package app.interop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FilterRequest extends GeneratedMessageLite<FilterRequest, FilterRequestBuilder>
    implements MessageLiteOrBuilder {
  public static final int FILTER_FIELD_NUMBER = 1;
  private FilterCriteria filter_;
  private static volatile Parser<FilterRequest> PARSER;
  private static final FilterRequest DEFAULT_INSTANCE = new FilterRequest();

  static {
    GeneratedMessageLite.registerDefaultInstance(
        FilterRequest.class, DEFAULT_INSTANCE);
  }
  public FilterRequest() {
  }
  public static void setFilter(FilterRequest request, FilterCriteria value) {
    value.getClass();
    request.filter_ = value;
  }
  public static FilterRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static FilterRequest getDefaultInstanceAlias() {
    return DEFAULT_INSTANCE;
  }
  public static FilterRequestBuilder newBuilder() {
    return (FilterRequestBuilder) ((FilterRequestBuilder) DEFAULT_INSTANCE.createBuilder());
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new FilterRequest();
      case NEW_BUILDER:
        return new FilterRequestBuilder(getDefaultInstance());
      case BUILD_MESSAGE_INFO: {
        Object[] objects = {
            "filter_",
        };
        // Field layout read by the lite runtime.
        String info =
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
        return FilterRequest.newMessageInfo(
            DEFAULT_INSTANCE,
            info,
            objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        Parser<FilterRequest> parser = PARSER;
        if (parser == null) {
          synchronized (FilterRequest.class) {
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
