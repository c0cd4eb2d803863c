package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import app.market.paging.Pagination;

public final class ListOrdersRequest extends GeneratedMessageLite<ListOrdersRequest, ListOrdersRequestBuilder> implements MessageLiteOrBuilder {
    public static final int FILTER_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static final ListOrdersRequest DEFAULT_INSTANCE;
    private static volatile Parser<ListOrdersRequest> PARSER;
    private TournamentRefs filter_;
    private Pagination pagination_;

    public static void setFilter(ListOrdersRequest $this, TournamentRefs value) {
        value.getClass();
        $this.filter_ = value;
    }

    public static void setPagination(ListOrdersRequest $this, Pagination value) {
        value.getClass();
        $this.pagination_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ListOrdersRequest();
            case NEW_BUILDER:
                return new ListOrdersRequestBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"filter_", "pagination_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\t\u0002\t", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ListOrdersRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ListOrdersRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(ListOrdersRequest.class, DEFAULT_INSTANCE = new ListOrdersRequest());
    }

    public static ListOrdersRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListOrdersRequest getInstance() {
        return DEFAULT_INSTANCE;
    }


    public static ListOrdersRequestBuilder newBuilder() {
        return (ListOrdersRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
