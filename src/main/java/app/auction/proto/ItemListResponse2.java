package app.auction.proto;

import app.market.paging.PageCursor;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class ItemListResponse2 extends GeneratedMessageLite<ItemListResponse2, ItemListResponseBuilder> implements MessageLiteOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static final ItemListResponse2 DEFAULT_INSTANCE = new ItemListResponse2();
    private static volatile Parser<ItemListResponse2> PARSER = null;
    private Internal.ProtobufList<MarketOffer> items_ = GeneratedMessageLite.emptyProtobufList();
    private PageCursor pagination_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemListResponse2.class, DEFAULT_INSTANCE);
    }

    public static ItemListResponse2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemListResponse2 getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List<MarketOffer> getItemsList() {
        return this.items_;
    }

    public final PageCursor getPagination() {
        PageCursor pagination = this.pagination_;
        return pagination == null ? PageCursor.getDefaultInstance() : pagination;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemListResponse2();
            case NEW_BUILDER:
                return new ItemListResponseBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\t", new Object[]{"items_", MarketOffer.class, "pagination_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ItemListResponse2> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemListResponse2.class) {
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
}
