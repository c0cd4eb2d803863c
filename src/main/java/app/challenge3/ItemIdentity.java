package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemIdentity extends
    GeneratedMessageLite implements
    MessageLiteOrBuilder {
  public ItemIdentity() {
    ownerId_ = "";
    id_ = "";
    languageCode_ = "";
  }
  public static final int OWNER_ID_FIELD_NUMBER = 1;
  private String ownerId_;
  /**
   * <code>string owner_id = 1;</code>
   */
  public static void setOwnerId(
      ItemIdentity message, String value) {
    value.getClass();
  
    message.ownerId_ = value;
  }
  public static final int ID_FIELD_NUMBER = 2;
  private String id_;
  /**
   * <code>string id = 2;</code>
   */
  public static void setId(
      ItemIdentity message, String value) {
    value.getClass();
  
    message.id_ = value;
  }
  public static final int LANGUAGE_CODE_FIELD_NUMBER = 3;
  private String languageCode_;
  /**
   * <code>string language_code = 3;</code>
   */
  public static void setLanguageCode(
      ItemIdentity message, String value) {
    value.getClass();
  
    message.languageCode_ = value;
  }

  public static ItemIdentity getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ItemIdentity getEmptyInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ItemIdentityBuilder newBuilder() {
    return (ItemIdentityBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ItemIdentity();
      }
      case NEW_BUILDER: {
        return new ItemIdentityBuilder(getDefaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "ownerId_",
            "id_",
            "languageCode_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ItemIdentity> parser = PARSER;
        if (parser == null) {
          synchronized (ItemIdentity.class) {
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


  private static final ItemIdentity DEFAULT_INSTANCE;
  static {
    ItemIdentity defaultInstance = new ItemIdentity();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ItemIdentity.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<ItemIdentity> PARSER;

}
