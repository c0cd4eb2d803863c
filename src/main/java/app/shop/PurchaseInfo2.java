package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PurchaseInfo2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int AMOUNT_FIELD_NUMBER = 2;
    public static final int APP_STORE_ID_FIELD_NUMBER = 3;
    public static final int PLAY_MARKET_ID_FIELD_NUMBER = 4;
    public static final int IS_DOUBLING_FIELD_NUMBER = 5;

    private static final PurchaseInfo2 DEFAULT_INSTANCE = new PurchaseInfo2();
    private static volatile Parser<PurchaseInfo2> PARSER;

    private String id_ = "";
    private String amount_ = "";
    private String appStoreId_ = "";
    private String playMarketId_ = "";
    private boolean isDoubling_;

    public static PurchaseInfo2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getId() {
        return id_;
    }

    public final String getAmount() {
        return amount_;
    }

    public final boolean isDoubling() {
        return isDoubling_;
    }

    public final String getPlayMarketId() {
        return playMarketId_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PurchaseInfo2();
            case NEW_BUILDER:
                return new PurchaseInfoBuilder2(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{
                    "id_",
                    "amount_",
                    "appStoreId_",
                    "playMarketId_",
                    "isDoubling_"
                };
                String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PurchaseInfo2> parser = PARSER;
                if (parser == null) {
                    synchronized (PurchaseInfo2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        GeneratedMessageLite.registerDefaultInstance(PurchaseInfo2.class, DEFAULT_INSTANCE);
    }
}
