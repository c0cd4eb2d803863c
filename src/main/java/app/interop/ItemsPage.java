package app.interop;

import app.market.paging.PageCursor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class ItemsPage extends GeneratedMessageLite<ItemsPage, ItemsPageBuilder>
    implements MessageLiteOrBuilder {
  public static final int ITEMS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<PageItem> items_;
  public static final int PAGINATION_FIELD_NUMBER = 2;
  private PageCursor pagination_;
  private static volatile Parser<ItemsPage> PARSER;
  private static final ItemsPage DEFAULT_INSTANCE = new ItemsPage();

  static {
    GeneratedMessageLite.registerDefaultInstance(
        ItemsPage.class, DEFAULT_INSTANCE);
  }
  public ItemsPage() {
    items_ = GeneratedMessageLite.emptyProtobufList();
  }
  public static ItemsPage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static ItemsPage getDefaultInstanceAlias() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ItemsPage();
      case NEW_BUILDER:
        return new ItemsPageBuilder(getDefaultInstance());
      case BUILD_MESSAGE_INFO: {
        Object[] objects = {
            "items_",
            PageItem.class,
            "pagination_"
        };
        // Field layout read by the lite runtime.
        String info =
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001B\u0002" +
            "\t";
        return ItemsPage.newMessageInfo(
            DEFAULT_INSTANCE,
            info,
            objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        Parser<ItemsPage> parser = PARSER;
        if (parser == null) {
          synchronized (ItemsPage.class) {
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
