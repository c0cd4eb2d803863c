package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VisitRequest extends GeneratedMessageLite<VisitRequest, VisitRequestBuilder> implements MessageLiteOrBuilder {
  private static final VisitRequest DEFAULT_INSTANCE = new VisitRequest();
  public static final int OWNER_ID_FIELD_NUMBER = 3;
  private static volatile Parser<VisitRequest> PARSER;
  public static final int URL_FIELD_NUMBER = 1;
  public static final int USER_ID_FIELD_NUMBER = 2;
  private String url_ = "";
  private String userId_ = "";
  private String ownerId_ = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(VisitRequest.class, DEFAULT_INSTANCE);
  }

  public static void setOwnerId(VisitRequest request, String ownerId) {
    request.getClass();
    ownerId.getClass();
    request.ownerId_ = ownerId;
  }

  public static void setUrl(VisitRequest request, String url) {
    request.getClass();
    url.getClass();
    request.url_ = url;
  }

  public static void setUserId(VisitRequest request, String userId) {
    request.getClass();
    userId.getClass();
    request.userId_ = userId;
  }

  public static VisitRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static VisitRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static VisitRequestBuilder newBuilder() {
    return (VisitRequestBuilder)((GeneratedMessageLite.Builder)DEFAULT_INSTANCE.createBuilder());
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      default: {
        throw new UnsupportedOperationException();
      }
      case NEW_MUTABLE_INSTANCE: {
        return new VisitRequest();
      }
      case NEW_BUILDER: {
        return new VisitRequestBuilder(VisitRequest.getDefaultInstance());
      }
      
      case BUILD_MESSAGE_INFO: {
        Object[] objectArray = new Object[]{"url_", "userId_", "ownerId_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", objectArray);
      }
      
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      
      case GET_PARSER: {
        Parser<VisitRequest> parser = PARSER;
        if (parser == null) {
          synchronized (VisitRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<VisitRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      
      case GET_MEMOIZED_IS_INITIALIZED: {
        byte by = 1;
        return by;
      }
      
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }

      
    }
  }
}
