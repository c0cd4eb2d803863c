package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerRequest extends GeneratedMessageLite<OwnerRequest, OwnerRequestBuilder> implements MessageLiteOrBuilder {
  private static final OwnerRequest DEFAULT_INSTANCE = new OwnerRequest();
  private static volatile Parser<OwnerRequest> PARSER;
  public static final int OWNER_ID_FIELD_NUMBER = 1;
  private String ownerId_ = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(OwnerRequest.class, DEFAULT_INSTANCE);
  }
  
  public static OwnerRequest defaultInstance() {
	return DEFAULT_INSTANCE;  
  }

  public static void setOwnerId(OwnerRequest request, String value) {
    request.getClass();
    value.getClass();
    request.ownerId_ = value;
  }

  public static OwnerRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static OwnerRequestBuilder newBuilder() {
    return (OwnerRequestBuilder)((GeneratedMessageLite.Builder)DEFAULT_INSTANCE.createBuilder());
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      default: {
        throw new UnsupportedOperationException();
      }
      case NEW_MUTABLE_INSTANCE: {
        return new OwnerRequest();
      }
      case NEW_BUILDER: {
        return new OwnerRequestBuilder(OwnerRequest.getDefaultInstance());
      }
      
      case BUILD_MESSAGE_INFO: {
        Object[] objectArray = new Object[]{"ownerId_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objectArray);
      }
      
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      
      case GET_PARSER: {
        Parser<OwnerRequest> parser = PARSER;
        if (parser == null) {
          synchronized (OwnerRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<OwnerRequest>(DEFAULT_INSTANCE);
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
