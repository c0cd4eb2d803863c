package app.account;

import app.paging.PageQuery;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemFilterRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ItemFilter filter_;
    public static final int FILTER_FIELD_NUMBER = 1;
    private PageQuery pagination_;
    public static final int PAGINATION_FIELD_NUMBER = 2;

    public static void setFilter(ItemFilterRequest itemFilterRequest, ItemFilter filter) {
        itemFilterRequest.getClass();
        if (filter == null) {
            throw new NullPointerException();
        } else {
            itemFilterRequest.filter_ = filter;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new ItemFilterRequest();
            }
            case NEW_BUILDER: {
                return new ItemFilterRequestBuilder(ItemFilterRequest.getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objectArray = {"filter_", "pagination_"};
                String infoObject = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
                return newMessageInfo(DEFAULT_INSTANCE, infoObject, objectArray);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ItemFilterRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemFilterRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static ItemFilterRequestBuilder newBuilder() {
        return (ItemFilterRequestBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static ItemFilterRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final ItemFilterRequest DEFAULT_INSTANCE = new ItemFilterRequest();
    private static volatile Parser<ItemFilterRequest> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemFilterRequest.class, DEFAULT_INSTANCE);
    }

    public static ItemFilterRequest getSharedInstance() {
        return DEFAULT_INSTANCE;
    }
}
