package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ItemRequest DEFAULT_INSTANCE = new ItemRequest();
    public static final int ITEM_ID_FIELD_NUMBER = 2;
    public static final int LANGUAGE_CODE_FIELD_NUMBER = 4;
    public static final int NUMBER_FIELD_NUMBER = 3;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<ItemRequest> PARSER;
    private int itemId_;
    private int number_;
    private String ownerId_ = "";
    private String languageCode_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemRequest.class, DEFAULT_INSTANCE);
    }

    public static void setItemId(ItemRequest itemRequest, int value) {
        itemRequest.itemId_ = value;
    }

    // The number is always written as 1.
    public static void setNumber(ItemRequest itemRequest) {
        itemRequest.number_ = 1;
    }

    public static void setLanguageCode(ItemRequest itemRequest, String str) {
        itemRequest.getClass();
        str.getClass();
        itemRequest.languageCode_ = str;
    }

    public static ItemRequestBuilder newBuilder() {
        return (ItemRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemRequest();
            case NEW_BUILDER:
                return new ItemRequestBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0004\u0004\u0208", new Object[]{"ownerId_", "itemId_", "number_", "languageCode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ItemRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemRequest.class) {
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

    public static ItemRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setOwnerId(ItemRequest itemRequest, String str) {
        itemRequest.getClass();
        str.getClass();
        itemRequest.ownerId_ = str;
    }
}
