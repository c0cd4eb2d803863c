package app.account;

import app.paging.PageWindow;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class ItemListResponse extends GeneratedMessageLite<ItemListResponse, ItemListResponseBuilder> implements MessageLiteOrBuilder {
    private Internal.ProtobufList<User> items_ = emptyProtobufList();
    public static final int ITEMS_FIELD_NUMBER = 1;

    private PageWindow pagination_;
    public static final int PAGINATION_FIELD_NUMBER = 2;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new ItemListResponse();
            }
            case NEW_BUILDER: {
                return new ItemListResponseBuilder(ItemListResponse.getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objectArray = {"items_", User.class, "pagination_"};
                String infoObject = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\t";
                return newMessageInfo(DEFAULT_INSTANCE, infoObject, objectArray);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ItemListResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemListResponse.class) {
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

    public final List getItemsList() {
        return (List)this.items_;
    }

    public static ItemListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final ItemListResponse DEFAULT_INSTANCE = new ItemListResponse();
    private static volatile Parser<ItemListResponse> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemListResponse.class, DEFAULT_INSTANCE);
    }

    public static ItemListResponse getSharedInstance() {
        return DEFAULT_INSTANCE;
    }
}
