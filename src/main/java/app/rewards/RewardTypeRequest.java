package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RewardTypeRequest extends GeneratedMessageLite<RewardTypeRequest, RewardTypeRequestBuilder> implements MessageLiteOrBuilder {
  private static final RewardTypeRequest DEFAULT_INSTANCE = new RewardTypeRequest();
  private static volatile Parser<RewardTypeRequest> PARSER;
  public static final int REWARD_TYPE_FIELD_NUMBER = 1;
  private String rewardType_ = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(RewardTypeRequest.class, DEFAULT_INSTANCE);
  }
  
  public static RewardTypeRequest defaultInstance() {
	  return DEFAULT_INSTANCE;
  }

  public static RewardTypeRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      default: {
        throw new UnsupportedOperationException();
      }
      case NEW_MUTABLE_INSTANCE: {
        return new RewardTypeRequest();
      }
      case NEW_BUILDER: {
        return new RewardTypeRequestBuilder(RewardTypeRequest.getDefaultInstance());
      }
      
      case BUILD_MESSAGE_INFO: {
        Object[] objectArray = new Object[]{"rewardType_"};
    	  return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objectArray);
      }
      
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      
      case GET_PARSER: {
        Parser<RewardTypeRequest> parser = PARSER;
        if (parser == null) {
          synchronized (RewardTypeRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RewardTypeRequest>(DEFAULT_INSTANCE);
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
