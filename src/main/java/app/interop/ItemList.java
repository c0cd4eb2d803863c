package app.interop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class ItemList extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final int ITEMS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<ListItem> items_;
  private static volatile Parser<ItemList> PARSER;
  private static final ItemList DEFAULT_INSTANCE = new ItemList();

  static {
    GeneratedMessageLite.registerDefaultInstance(
        ItemList.class, DEFAULT_INSTANCE);
  }
  public ItemList() {
    items_ = GeneratedMessageLite.emptyProtobufList();
  }
  public static ItemList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static ItemList getDefaultInstanceAlias() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ItemList();
      case NEW_BUILDER:
        return new ItemListBuilder(getDefaultInstance());
      case BUILD_MESSAGE_INFO: {
        Object[] objects = {
            "items_",
            ListItem.class,
        };
        // Field layout read by the lite runtime.
        String info =
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001B";
        return ItemList.newMessageInfo(
            DEFAULT_INSTANCE,
            info,
            objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        Parser<ItemList> parser = PARSER;
        if (parser == null) {
          synchronized (ItemList.class) {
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
