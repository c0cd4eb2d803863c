package app.feed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message holding a list of categories.
 */
public final class CategoryList extends GeneratedMessageLite<CategoryList, CategoryListBuilder> implements MessageLiteOrBuilder {
  public static final int CATEGORIES_FIELD_NUMBER = 1;
  private static volatile Parser<CategoryList> PARSER;
  private static final CategoryList DEFAULT_INSTANCE = new CategoryList();
  private Internal.ProtobufList<NotificationPreferences> categories_ = emptyProtobufList();

  static {
    GeneratedMessageLite.registerDefaultInstance(CategoryList.class, DEFAULT_INSTANCE);
  }

  public static CategoryList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static CategoryList defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Lite runtime hook: creates instances, builders, the field schema and the parser on request.
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CategoryList();
      }
      case NEW_BUILDER: {
        return new CategoryListBuilder(getDefaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "categories_",
            NotificationPreferences.class,
          };
        String info =
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CategoryList> parser = PARSER;
        if (parser == null) {
          synchronized (CategoryList.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = 
                  new DefaultInstanceBasedParser<CategoryList>(DEFAULT_INSTANCE);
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
   * <code>repeated NotificationPreferences categories = 1;</code>
   */
  public final Internal.ProtobufList<NotificationPreferences> getCategoriesList() {
    return categories_;
  }
}
