package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerLanguage extends
    GeneratedMessageLite implements
    MessageLiteOrBuilder {
  public OwnerLanguage() {
    ownerId_ = "";
    languageCode_ = "";
  }
  public static final int OWNER_ID_FIELD_NUMBER = 1;
  private String ownerId_;
  /**
   * <code>string owner_id = 1;</code>
   */
  public static void setOwnerId(
      OwnerLanguage message, String value) {
    value.getClass();
  
    message.ownerId_ = value;
  }
  public static final int LANGUAGE_CODE_FIELD_NUMBER = 2;
  private String languageCode_;
  /**
   * <code>string language_code = 2;</code>
   */
  public static void setLanguageCode(
      OwnerLanguage message, String value) {
    value.getClass();
  
    message.languageCode_ = value;
  }

  public static OwnerLanguage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static OwnerLanguage getEmptyInstance() {
    return DEFAULT_INSTANCE;
  }

  public static OwnerLanguageBuilder newBuilder() {
    return (OwnerLanguageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new OwnerLanguage();
      }
      case NEW_BUILDER: {
        return new OwnerLanguageBuilder(getDefaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "ownerId_",
            "languageCode_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<OwnerLanguage> parser = PARSER;
        if (parser == null) {
          synchronized (OwnerLanguage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = 
                  new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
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


  private static final OwnerLanguage DEFAULT_INSTANCE;
  static {
    OwnerLanguage defaultInstance = new OwnerLanguage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      OwnerLanguage.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<OwnerLanguage> PARSER;

}
