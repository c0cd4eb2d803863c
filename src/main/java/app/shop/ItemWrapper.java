package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ITEM_FIELD_NUMBER = 1;
    private static volatile Parser<ItemWrapper> PARSER;
    private static final ItemWrapper DEFAULT_INSTANCE = new ItemWrapper();
    private PurchaseInfo2 item_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemWrapper.class, DEFAULT_INSTANCE);
    }

    public static ItemWrapper defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemWrapper defaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser newParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemWrapper();
            case NEW_BUILDER:
                return new ItemWrapperBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objectsInfoToBeInitialized = {"item_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", objectsInfoToBeInitialized);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemWrapper.class) {
                        newParser = PARSER;
                        if (newParser == null) {
                            newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                        }
                    }
                    return newParser;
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
