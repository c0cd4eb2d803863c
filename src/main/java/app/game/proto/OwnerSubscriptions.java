package app.game.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerSubscriptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public OwnerSubscriptions() {
  }
  public static final int OWNER_ID_FIELD_NUMBER = 1;
  private String ownerId_ = "";
  public static final int SUBSCRIPTIONS_FIELD_NUMBER = 2;
  private Internal.ProtobufList<String> subscriptions_ = emptyProtobufList();
  private static volatile Parser<OwnerSubscriptions> PARSER;
  @Override
  public final Object dynamicMethod(MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new OwnerSubscriptions();
      }
      case NEW_BUILDER: {
        return new OwnerSubscriptionsBuilder(emptyInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "ownerId_",
            "subscriptions_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001"
              + "\u0208\u0002\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<OwnerSubscriptions> parser = PARSER;
        if (parser == null) {
          synchronized (OwnerSubscriptions.class) {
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


  private static final OwnerSubscriptions DEFAULT_INSTANCE;
  static {
    OwnerSubscriptions defaultInstance = new OwnerSubscriptions();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      OwnerSubscriptions.class, defaultInstance);
  }

  public static void addAllSubscriptions(OwnerSubscriptions message, Iterable values) {
    Internal.ProtobufList<String> subscriptions = message.subscriptions_;
    // the list may still be the shared immutable one; copy before writing
    if (!subscriptions.isModifiable()) {
      message.subscriptions_ = GeneratedMessageLite.mutableCopy(subscriptions);
    }
    AbstractMessageLite.addAll(values, message.subscriptions_);
  }

  public static void addSubscription(OwnerSubscriptions message, String value) {
    Internal.ProtobufList<String> subscriptions = message.subscriptions_;
    if (!subscriptions.isModifiable()) {
      message.subscriptions_ = GeneratedMessageLite.mutableCopy(subscriptions);
    }
    message.subscriptions_.add(value);
  }

  public static void setOwnerId(OwnerSubscriptions message, String ownerId) {
    ownerId.getClass();
    message.ownerId_ = ownerId;
  }

  public static OwnerSubscriptions emptyInstance() {
    return DEFAULT_INSTANCE;
  }

  public static OwnerSubscriptions blankInstance() {
    return DEFAULT_INSTANCE;
  }

  public static OwnerSubscriptionsBuilder newBuilder() {
    return (OwnerSubscriptionsBuilder) DEFAULT_INSTANCE.createBuilder();
  }

}
