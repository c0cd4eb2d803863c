package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemWrapper extends GeneratedMessageLite<ItemWrapper, ItemWrapperBuilder> implements MessageLiteOrBuilder {
    private static final ItemWrapper DEFAULT_INSTANCE = new ItemWrapper();
    public static final int ITEM_FIELD_NUMBER = 1;
    private static volatile Parser<ItemWrapper> PARSER = null;
    private Prize item_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemWrapper.class, DEFAULT_INSTANCE);
    }

    public final Prize getItem() {
        Prize prize = this.item_;
        return prize == null ? Prize.getEmptyInstance() : prize;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemWrapper();
            case NEW_BUILDER:
                return new ItemWrapperBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"item_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ItemWrapper> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemWrapper.class) {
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

    public static ItemWrapper getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemWrapper defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
