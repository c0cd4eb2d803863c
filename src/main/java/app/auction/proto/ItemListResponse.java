package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import app.market.paging.PageCursor;

import java.util.List;

public final class ItemListResponse extends GeneratedMessageLite<ItemListResponse, SearchBuilderBase> implements MessageLiteOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 1;
    private static final ItemListResponse DEFAULT_INSTANCE = new ItemListResponse();
    private static volatile Parser<ItemListResponse> PARSER = null;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private Internal.ProtobufList<Prize> items_ = GeneratedMessageLite.emptyProtobufList();
    private PageCursor pagination_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemListResponse.class, DEFAULT_INSTANCE);
    }

    public final List<Prize> getItemsList() {
        return this.items_;
    }

    public final PageCursor getPagination() {
        PageCursor pageCursor = this.pagination_;
        return pageCursor == null ? PageCursor.getSharedInstance() : pageCursor;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemListResponse();
            case NEW_BUILDER:
                return new SearchBuilderBase(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\t", new Object[]{"items_", Prize.class, "pagination_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ItemListResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemListResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ItemListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemListResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
