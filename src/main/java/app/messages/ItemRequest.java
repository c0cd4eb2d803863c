package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemRequest extends GeneratedMessageLite<ItemRequest, EmptyBuilder> implements MessageLiteOrBuilder {
    private static final ItemRequest DEFAULT_INSTANCE;
    public static final int ITEM_FIELD_NUMBER = 1;
    private static volatile Parser<ItemRequest> PARSER;
    private RentedObject item_;

    static {
        ItemRequest defaultInstance = new ItemRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ItemRequest.class, defaultInstance);
    }

    public static ItemRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemRequest getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, Object p1, Object p2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemRequest();
            case NEW_BUILDER:
                return new EmptyBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[] { "item_" });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ItemRequest> parser = ItemRequest.PARSER;
                if (parser == null) {
                    synchronized (ItemRequest.class) {
                        parser = ItemRequest.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(ItemRequest.DEFAULT_INSTANCE);
                            ItemRequest.PARSER = parser;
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

    public final RentedObject getItem() {
        final RentedObject item = this.item_;
        if (item == null) {
            return RentedObject.defaultInstance();
        }
        return item;
    }
}
