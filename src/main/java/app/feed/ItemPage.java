package app.feed;

import app.paging.PageWindow;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

/**
 * Page of notifications with its pagination info.
 */
public final class ItemPage extends GeneratedMessageLite<ItemPage, ItemPageBuilder> implements MessageLiteOrBuilder {
  public static final int ITEMS_FIELD_NUMBER = 1;
  public static final int PAGINATION_FIELD_NUMBER = 2;
  private static volatile Parser<ItemPage> PARSER;
  private static final ItemPage DEFAULT_INSTANCE = new ItemPage();
  private PageWindow pagination_;
  private Internal.ProtobufList<Notification> items_ = emptyProtobufList();

  static {
    GeneratedMessageLite.registerDefaultInstance(ItemPage.class, DEFAULT_INSTANCE);
  }

  public static ItemPage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ItemPage defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Lite runtime hook: creates instances, builders, the field schema and the parser on request.
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ItemPage();
      }
      case NEW_BUILDER: {
        return new ItemPageBuilder(getDefaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "items_",
            Notification.class,
            "pagination_",
          };
        String info =
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002" +
            "\t";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ItemPage> parser = PARSER;
        if (parser == null) {
          synchronized (ItemPage.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = 
                  new DefaultInstanceBasedParser<ItemPage>(DEFAULT_INSTANCE);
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

  /**
   * <code>repeated Notification items = 1;</code>
   */
  public final List<Notification> getItemsList() {
    return items_;
  }

  /**
   * Pagination info
   *
   * <code>PageWindow pagination = 2;</code>
   */
  public final PageWindow getPagination() {
    return pagination_ == null ? PageWindow.getDefaultInstance() : pagination_;
  }
}
