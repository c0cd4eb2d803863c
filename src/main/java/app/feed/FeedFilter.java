package app.feed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Objects;

/**
 * Filter for feed queries.
 */
public final class FeedFilter extends GeneratedMessageLite<FeedFilter, FeedFilterBuilder> implements MessageLiteOrBuilder {
  public static final int CATEGORIES_FIELD_NUMBER = 2;
  public static final int IS_READ_FIELD_NUMBER = 4;
  public static final int LANGUAGE_FIELD_NUMBER = 3;
  public static final int OWNER_IDS_FIELD_NUMBER = 1;
  private static volatile Parser<FeedFilter> PARSER;
  public static final int SHOW_ALL_FIELD_NUMBER = 5;
  private static final FeedFilter DEFAULT_INSTANCE = new FeedFilter();
  private boolean isRead_;
  private boolean showAll_;
  private Internal.ProtobufList<String> ownerIds_ = emptyProtobufList();
  private Internal.ProtobufList<String> categories_ = emptyProtobufList();
  private String language_ = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(FeedFilter.class, DEFAULT_INSTANCE);
  }

  /**
   * <code>repeated string owner_ids = 1;</code>
   */
  public static void addOwnerIds(FeedFilter filter,
      String value) {
    Objects.requireNonNull(value);
    if (!filter.ownerIds_.isModifiable()) {
      filter.ownerIds_ =
          GeneratedMessageLite.mutableCopy(filter.ownerIds_);
    }
    filter.ownerIds_.add(value);
  }

  /**
   * <code>string language = 3;</code>
   */
  public static void setLanguage(FeedFilter filter,
      String value) {
    Objects.requireNonNull(value);
    
    filter.language_ = value;
  }

  /**
   * Turns on <code>bool show_all = 5;</code>
   */
  public static void setShowAll(FeedFilter filter) {
    
    filter.showAll_ = true;
  }

  public static FeedFilter getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static FeedFilterBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  // Lite runtime hook: creates instances, builders, the field schema and the parser on request.
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FeedFilter();
      }
      case NEW_BUILDER: {
        return new FeedFilterBuilder(getDefaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "ownerIds_",
            "categories_",
            "language_",
            "isRead_",
            "showAll_",
          };
        String info =
            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0002\u0000\u0001\u021a" +
            "\u0002\u021a\u0003\u0208\u0004\u0007\u0005\u0007";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<FeedFilter> parser = PARSER;
        if (parser == null) {
          synchronized (FeedFilter.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = 
                  new DefaultInstanceBasedParser<FeedFilter>(DEFAULT_INSTANCE);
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
}
