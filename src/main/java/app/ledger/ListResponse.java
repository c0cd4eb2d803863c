package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import app.market.paging.PageCursor;

import java.util.List;

public final class ListResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
  /**
   * список элементов
   */
  public static final int ITEMS_FIELD_NUMBER = 1;

  private Internal.ProtobufList<PortfolioBalance> items_ = emptyProtobufList();

  public final List<PortfolioBalance> getItemsList() {
    return items_;
  }

  /**
   * пагинация
   */
  public static final int PAGINATION_FIELD_NUMBER = 2;

  private PageCursor pagination_;

  public static ListResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ListResponse getDefaultInstanceCopy() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "items_",
            PortfolioBalance.class,
            "pagination_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002"
              + "\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new ListResponse();
      }
      case NEW_BUILDER: {
        return new ListResponseBuilder(DEFAULT_INSTANCE);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ListResponse> parser = PARSER;
        if (parser == null) {
          synchronized (ListResponse.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new DefaultInstanceBasedParser(
                          DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }
  private static final ListResponse DEFAULT_INSTANCE;
  static {
    ListResponse defaultInstance = new ListResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ListResponse.class, defaultInstance);
  }

  private volatile static Parser<ListResponse> PARSER;
}
