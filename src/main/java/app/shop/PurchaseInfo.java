package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PurchaseInfo extends GeneratedMessageLite<PurchaseInfo, PurchaseInfoBuilder> implements MessageLiteOrBuilder {
    private static final PurchaseInfo DEFAULT_INSTANCE;
    public static final int ITEM_TYPE_FIELD_NUMBER = 4;
    public static final int MARKET_FIELD_NUMBER = 5;
    private static volatile Parser<PurchaseInfo> PARSER;
    public static final int PRODUCT_ID_FIELD_NUMBER = 1;
    public static final int PURCHASE_TOKEN_FIELD_NUMBER = 2;
    public static final int RECEIPT_FIELD_NUMBER = 6;
    public static final int TRANSACTION_ID_FIELD_NUMBER = 3;
    private String itemType_ = "";
    private String market_ = "";
    private String productId_ = "";
    private String purchaseToken_ = "";
    private String receipt_ = "";
    private String transactionId_ = "";

    public static void setProductId(PurchaseInfo purchaseInfo, String value) {
        value.getClass();
        purchaseInfo.productId_ = value;
    }

    public static void setPurchaseToken(PurchaseInfo purchaseInfo, String value) {
        value.getClass();
        purchaseInfo.purchaseToken_ = value;
    }

    public static void setItemType(PurchaseInfo purchaseInfo, String value) {
        purchaseInfo.itemType_ = value;
    }

    public static void setMarketGooglePlay(PurchaseInfo purchaseInfo) {
        purchaseInfo.market_ = "google_play";
    }

    static {
        PurchaseInfo purchaseInfo = new PurchaseInfo();
        DEFAULT_INSTANCE = purchaseInfo;
        GeneratedMessageLite.registerDefaultInstance(PurchaseInfo.class, purchaseInfo);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PurchaseInfo();
            case NEW_BUILDER:
                return new PurchaseInfoBuilder(getDefault());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"productId_", "purchaseToken_", "transactionId_", "itemType_", "market_", "receipt_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PurchaseInfo> tempParser = PARSER;
                if (tempParser == null) {
                    synchronized (PurchaseInfo.class) {
                        tempParser = PARSER;
                        if (tempParser == null) {
                            tempParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tempParser;
                        }
                    }
                }
                return tempParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static PurchaseInfo getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static PurchaseInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PurchaseInfoBuilder newBuilder() {
        return (PurchaseInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
