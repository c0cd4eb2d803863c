package app.interop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class RewardList extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final int ITEMS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<RewardInfo> items_;
  private static volatile Parser<RewardList> PARSER;
  private static final RewardList DEFAULT_INSTANCE = new RewardList();

  static {
    GeneratedMessageLite.registerDefaultInstance(
        RewardList.class, DEFAULT_INSTANCE);
  }
  public RewardList() {
    items_ = GeneratedMessageLite.emptyProtobufList();
  }
  public static RewardList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static RewardList getDefaultInstanceAlias() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new RewardList();
      case NEW_BUILDER:
        return new RewardListBuilder(getDefaultInstance());
      case BUILD_MESSAGE_INFO: {
        Object[] objects = {
            "items_",
            RewardInfo.class,
        };
        // Field layout read by the lite runtime.
        String info =
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001B";
        return RewardList.newMessageInfo(
            DEFAULT_INSTANCE,
            info,
            objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        Parser<RewardList> parser = PARSER;
        if (parser == null) {
          synchronized (RewardList.class) {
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

  public final List getItemsList() {
    return items_;
  }
  
}
