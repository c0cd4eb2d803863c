package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ProductInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int APP_STORE_ID_FIELD_NUMBER = 9;
    public static final int CHEST_FIELD_NUMBER = 8;
    public static final int COINS_FIELD_NUMBER = 6;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int INTERNAL_ID_FIELD_NUMBER = 4;
    public static final int MONEY_FIELD_NUMBER = 7;
    private static volatile Parser<ProductInfo> PARSER = null;
    public static final int PLAY_MARKET_ID_FIELD_NUMBER = 10;
    public static final int PREMIUM_FIELD_NUMBER = 5;
    public static final int TEMPLATE_FIELD_NUMBER = 3;
    public static final int TITLE_FIELD_NUMBER = 2;
    private static final ProductInfo DEFAULT_INSTANCE = new ProductInfo();
    private int chest_;
    private int premium_;
    private String id_ = "";
    private String title_ = "";
    private String template_ = "";
    private String internalId_ = "";
    private String coins_ = "";
    private String money_ = "";
    private String appStoreId_ = "";
    private String playMarketId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ProductInfo.class, DEFAULT_INSTANCE);
    }

    public static ProductInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProductInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ProductInfo();
            case NEW_BUILDER:
                return new ProductInfoBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\u0004\u0006Ȉ\u0007Ȉ\b\u0004\tȈ\nȈ", new Object[]{"id_", "title_", "template_", "internalId_", "premium_", "coins_", "money_", "chest_", "appStoreId_", "playMarketId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ProductInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ProductInfo.class) {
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

    public final String getId() {
        return this.id_;
    }

    public final int getChest() {
        return this.chest_;
    }

    public final String getCoins() {
        return this.coins_;
    }

    public final String getInternalId() {
        return this.internalId_;
    }

    public final String getMoney() {
        return this.money_;
    }

    public final String getPlayMarketId() {
        return this.playMarketId_;
    }

    public final int getPremium() {
        return this.premium_;
    }

    public final String getTemplate() {
        return this.template_;
    }

    public final String getTitle() {
        return this.title_;
    }
}
