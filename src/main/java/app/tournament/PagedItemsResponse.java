package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import app.market.paging.PageCursor;

import java.util.List;

public final class PagedItemsResponse extends GeneratedMessageLite<PagedItemsResponse, PagedItemsResponseBuilder> implements MessageLiteOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 1;
    private static final PagedItemsResponse DEFAULT_INSTANCE;
    private static volatile Parser<PagedItemsResponse> PARSER;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private Internal.ProtobufList<TournamentResult> items_ = GeneratedMessageLite.emptyProtobufList();
    private PageCursor pagination_;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PagedItemsResponse();
            case NEW_BUILDER:
                return new PagedItemsResponseBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"items_", TournamentResult.class, "pagination_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\t", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<PagedItemsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (PagedItemsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PagedItemsResponse.class, DEFAULT_INSTANCE = new PagedItemsResponse());
    }

    public static PagedItemsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PagedItemsResponse getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List getItemsList() {
        return this.items_;
    }

    public final PageCursor getPagination() {
        PageCursor tournamentPaginationResponse = this.pagination_;
        return tournamentPaginationResponse == null ? PageCursor.getSharedInstance() : tournamentPaginationResponse;
    }

}
