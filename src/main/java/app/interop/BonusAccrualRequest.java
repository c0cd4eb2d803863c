package app.interop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BonusAccrualRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private String amount_ = "";
    private String message_ = "";
    private String category_ = "";
    private String ownerId_ = "";
    public static final int AMOUNT_FIELD_NUMBER = 1;
    public static final int CATEGORY_FIELD_NUMBER = 3;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 4;
    private static final BonusAccrualRequest DEFAULT_INSTANCE = new BonusAccrualRequest();
    private static volatile Parser<BonusAccrualRequest> PARSER;

    public static void setAmount(BonusAccrualRequest request, String str) {
        str.getClass();
        request.amount_ = str;
    }

    public static void setCategoryToBonusAccrual(BonusAccrualRequest request) {
        request.category_ = "BONUS_ACCURAL";
    }

    public static void setMessage(BonusAccrualRequest request, String str) {
        request.message_ = str;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BonusAccrualRequest();
            case NEW_BUILDER:
                return new BonusAccrualRequestBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", new Object[]{"amount_", "message_", "category_", "ownerId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BonusAccrualRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (BonusAccrualRequest.class) {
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

    public static BonusAccrualRequestBuilder newBuilder() {
        return (BonusAccrualRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BonusAccrualRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BonusAccrualRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BonusAccrualRequest.class, DEFAULT_INSTANCE);
    }
}
