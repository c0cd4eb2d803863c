package app.ledger;

import app.market.paging.Pagination;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Objects;

public final class ListRequest
        extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ListRequest DEFAULT_INSTANCE = new ListRequest();
    public static final int FILTER_FIELD_NUMBER = 1;
    private DealFilter filter_;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private Pagination pagination_;
    private static volatile Parser<ListRequest> PARSER;

    public static void setFilter(
            ListRequest instance, DealFilter value) {
        Objects.requireNonNull(instance);
        Objects.requireNonNull(value);
        instance.filter_ = value;
    }

    public static void setPagination(
            ListRequest instance, Pagination value) {
        Objects.requireNonNull(instance);
        Objects.requireNonNull(value);
        instance.pagination_ = value;
    }

    public static ListRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListRequest getDefaultInstanceAlt() {
        return DEFAULT_INSTANCE;
    }

    public static ListRequestBuilder newRequestBuilder() {
        return (ListRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public ListRequest() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ListRequest();
            case NEW_BUILDER:
                return new ListRequestBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO: {
                String pkt = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
                Object[] packedItems = {
                        "filter_",
                        "pagination_",
                };
                return newMessageInfo(DEFAULT_INSTANCE, pkt, packedItems);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                var slot = PARSER;
                if (slot == null) {
                    synchronized (ListRequest.class) {
                        slot = PARSER;
                        if (slot == null) {
                            PARSER = slot = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }

                return slot;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }

        throw new UnsupportedOperationException();
    }

    static {
        registerDefaultInstance(ListRequest.class, DEFAULT_INSTANCE);
    }
}
