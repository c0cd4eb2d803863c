package app.interop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerInfo extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final int OWNER_ID_FIELD_NUMBER = 1;
  private String ownerId_ = "";
  private static volatile Parser<OwnerInfo> PARSER;
  private static final OwnerInfo DEFAULT_INSTANCE = new OwnerInfo();

  static {
    GeneratedMessageLite.registerDefaultInstance(
        OwnerInfo.class, DEFAULT_INSTANCE);
  }
  public OwnerInfo() {
  }
  public static void setOwnerId(OwnerInfo info, String value) {
    value.getClass();
    info.ownerId_ = value;
  }
  public static OwnerInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static OwnerInfo getDefaultInstanceAlias() {
    return DEFAULT_INSTANCE;
  }
  public static OwnerInfoBuilder newBuilder() {
    return (OwnerInfoBuilder) ((OwnerInfoBuilder) DEFAULT_INSTANCE.createBuilder());
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new OwnerInfo();
      case NEW_BUILDER:
        return new OwnerInfoBuilder(getDefaultInstance());
      case BUILD_MESSAGE_INFO: {
        Object[] objects = {
            "ownerId_",
        };
        // Field layout read by the lite runtime.
        String info =
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
        return OwnerInfo.newMessageInfo(
            DEFAULT_INSTANCE,
            info,
            objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        Parser<OwnerInfo> parser = PARSER;
        if (parser == null) {
          synchronized (OwnerInfo.class) {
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
