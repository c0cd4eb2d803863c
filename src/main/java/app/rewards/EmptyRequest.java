package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyRequest extends GeneratedMessageLite<EmptyRequest, EmptyRequestBuilder> implements MessageLiteOrBuilder {
  private static final EmptyRequest DEFAULT_INSTANCE = new EmptyRequest();
  private static volatile Parser<EmptyRequest> PARSER;

  static {
    GeneratedMessageLite.registerDefaultInstance(EmptyRequest.class, DEFAULT_INSTANCE);
  }

  public static EmptyRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EmptyRequest defaultInstance() {
	return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      default: {
        throw new UnsupportedOperationException();
      }
      case NEW_MUTABLE_INSTANCE: {
        return new EmptyRequest();
      }
      case NEW_BUILDER: {
        return new EmptyRequestBuilder(getDefaultInstance());
      }
      
      case BUILD_MESSAGE_INFO: {
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
      }
      
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      
      case GET_PARSER: {
        Parser<EmptyRequest> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<EmptyRequest>(DEFAULT_INSTANCE);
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
