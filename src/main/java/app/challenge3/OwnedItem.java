package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnedItem extends
    GeneratedMessageLite implements
    MessageLiteOrBuilder {
  public OwnedItem() {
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
      OwnedItem message, String value) {
    value.getClass();
  
    message.ownerId_ = value;
  }
  public static final int ID_FIELD_NUMBER = 2;
  private String id_;
  /**
   * <code>string id = 2;</code>
   */
  public static void setId(
      OwnedItem message, String value) {
    value.getClass();
  
    message.id_ = value;
  }
  public static final int IS_FREE_FIELD_NUMBER = 3;
  private boolean isFree_;
  /**
   * <code>bool is_free = 3;</code>
   */
  public static void setIsFree(OwnedItem message, boolean value) {
    
    message.isFree_ = value;
  }
  public static final int LANGUAGE_CODE_FIELD_NUMBER = 4;
  private String languageCode_;
  /**
   * <code>string language_code = 4;</code>
   */
  public static void setLanguageCode(
      OwnedItem message, String value) {
    value.getClass();
  
    message.languageCode_ = value;
  }

  public static OwnedItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static OwnedItem getEmptyInstance() {
    return DEFAULT_INSTANCE;
  }

  public static OwnedItemBuilder newBuilder() {
    return (OwnedItemBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new OwnedItem();
      }
      case NEW_BUILDER: {
        return new OwnedItemBuilder(getDefaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "ownerId_",
            "id_",
            "isFree_",
            "languageCode_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0007\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<OwnedItem> parser = PARSER;
        if (parser == null) {
          synchronized (OwnedItem.class) {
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


  private static final OwnedItem DEFAULT_INSTANCE;
  static {
    OwnedItem defaultInstance = new OwnedItem();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      OwnedItem.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<OwnedItem> PARSER;

}
