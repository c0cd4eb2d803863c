package app.ledger;

import app.market.paging.Pagination;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Objects;

public final class SecondaryListRequest
        extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final SecondaryListRequest DEFAULT_INSTANCE = new SecondaryListRequest();
    public static final int FILTER_FIELD_NUMBER = 1;
    private BalanceFilter filter_;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private Pagination pagination_;
    private static volatile Parser<SecondaryListRequest> PARSER;

    public static void setFilter(
            SecondaryListRequest instance, BalanceFilter src) {
        Objects.requireNonNull(instance);
        Objects.requireNonNull(src);
        instance.filter_ = src;
    }

    public static void setPagination(
            SecondaryListRequest instance, Pagination src) {
        Objects.requireNonNull(instance);
        Objects.requireNonNull(src);
        instance.pagination_ = src;
    }

    public static SecondaryListRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SecondaryListRequest getDefaultInstanceAlt() {
        return DEFAULT_INSTANCE;
    }

    public static SecondaryListRequestBuilder newRequestBuilder() {
        return (SecondaryListRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public SecondaryListRequest() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SecondaryListRequest();
            case NEW_BUILDER:
                return new SecondaryListRequestBuilder(getDefaultInstance());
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
                    synchronized (SecondaryListRequest.class) {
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
        registerDefaultInstance(SecondaryListRequest.class, DEFAULT_INSTANCE);
    }
}
