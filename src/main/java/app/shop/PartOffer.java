package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartOffer extends GeneratedMessageLite<PartOffer, PartOfferBuilder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int AMOUNT_FIELD_NUMBER = 2;
    public static final int PRICE_MONEY_FIELD_NUMBER = 3;
    public static final int PRICE_COINS_FIELD_NUMBER = 4;
    public static final int PART_INFO_FIELD_NUMBER = 5;
    public static final int PART_PROGRESS_INFO_FIELD_NUMBER = 6;
    public static final int STATUS_FIELD_NUMBER = 7;

    private static final PartOffer DEFAULT_INSTANCE = new PartOffer();
    private static volatile Parser<PartOffer> PARSER;

    private String id_ = "";
    private int amount_;
    private String priceMoney_ = "";
    private String priceCoins_ = "";
    private IdKeyPair partInfo_;
    private UpgradeInfo partProgressInfo_;
    private String status_ = "";

    public static PartOffer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getId() {
        return id_;
    }

    public final String getStatus() {
        return status_;
    }

    public final int getAmount() {
        return amount_;
    }

    public final IdKeyPair getPartInfo() {
        return partInfo_ != null ? partInfo_ : IdKeyPair.getDefaultInstance();
    }

    public final UpgradeInfo getPartProgressInfo() {
        return partProgressInfo_ != null ? partProgressInfo_ : UpgradeInfo.getDefaultInstance();
    }

    public final String getPriceCoins() {
        return priceCoins_;
    }

    public final String getPriceMoney() {
        return priceMoney_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartOffer();
            case NEW_BUILDER:
                return new PartOfferBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{
                    "id_",
                    "amount_",
                    "priceMoney_",
                    "priceCoins_",
                    "partInfo_",
                    "partProgressInfo_",
                    "status_"
                };
                String info = "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0208\u0004\u0208\u0005\t\u0006\t\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartOffer> parser = PARSER;
                if (parser == null) {
                    synchronized (PartOffer.class) {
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
        GeneratedMessageLite.registerDefaultInstance(PartOffer.class, DEFAULT_INSTANCE);
    }
}
