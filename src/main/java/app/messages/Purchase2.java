package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Purchase2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BUY_WITH_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 4;
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static final Purchase2 DEFAULT_INSTANCE = new Purchase2();
    private static volatile Parser<Purchase2> PARSER;
    private String buyWith_ = "";
    private long id_;
    private String key_ = "";
    private String ownerId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Purchase2.class, DEFAULT_INSTANCE);
    }

    public static Purchase2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Purchase2 getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PurchaseBuilder newBuilder() {
        return (PurchaseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setBuyWith(Purchase2 purchase2, String value) {
        purchase2.getClass();
        value.getClass();
        purchase2.buyWith_ = value;
    }

    public static void setKey(Purchase2 purchase2, String value) {
        purchase2.getClass();
        value.getClass();
        purchase2.key_ = value;
    }

    public static void setOwnerId(Purchase2 purchase2, String value) {
        purchase2.getClass();
        value.getClass();
        purchase2.ownerId_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Purchase2();
            case NEW_BUILDER:
                return new PurchaseBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0002", new Object[]{"ownerId_", "key_", "buyWith_", "id_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Purchase2> parser = PARSER;
                if (parser == null) {
                    synchronized (Purchase2.class) {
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
}
