package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PurchaseInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<PurchaseInfo> PARSER = null;
    public static final int PURCHASE_TOKEN_FIELD_NUMBER = 2;
    private static final PurchaseInfo DEFAULT_INSTANCE = new PurchaseInfo();
    private String ownerId_ = "";
    private String purchaseToken_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(PurchaseInfo.class, DEFAULT_INSTANCE);
    }

    public static void setOwnerId(PurchaseInfo purchaseInfo, String str) {
        purchaseInfo.getClass();
        str.getClass();
        purchaseInfo.ownerId_ = str;
    }

    public static void setPurchaseToken(PurchaseInfo purchaseInfo, String str) {
        purchaseInfo.getClass();
        str.getClass();
        purchaseInfo.purchaseToken_ = str;
    }

    public static PurchaseInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PurchaseInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PurchaseInfoBuilder newBuilder() {
        return (PurchaseInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PurchaseInfo();
            case NEW_BUILDER:
                return new PurchaseInfoBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"ownerId_", "purchaseToken_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PurchaseInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (PurchaseInfo.class) {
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
