package app.feed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Objects;

// ------------------------------------------------------------------
// Request carrying a single owner id
// ------------------------------------------------------------------
public final class OwnerRequest extends GeneratedMessageLite<OwnerRequest, OwnerRequestBuilder> implements MessageLiteOrBuilder {
  public static final int OWNER_ID_FIELD_NUMBER = 1;
  private static volatile Parser<OwnerRequest> PARSER;
  private static final OwnerRequest DEFAULT_INSTANCE = new OwnerRequest();
  private String ownerId_ = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(OwnerRequest.class, DEFAULT_INSTANCE);
  }

  /**
   * <code>string owner_id = 1;</code>
   */
  public static void setOwnerId(OwnerRequest request, String value) {
    Objects.requireNonNull(value);
    request.ownerId_ = value;
  }

  public static OwnerRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static OwnerRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static OwnerRequestBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  // Lite runtime hook: creates instances, builders, the field schema and the parser on request.
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new OwnerRequest();
      }
      case NEW_BUILDER: {
        return new OwnerRequestBuilder(getDefaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "ownerId_",
          };
        String info =
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<OwnerRequest> parser = PARSER;
        if (parser == null) {
          synchronized (OwnerRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = 
                  new DefaultInstanceBasedParser<OwnerRequest>(DEFAULT_INSTANCE);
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
