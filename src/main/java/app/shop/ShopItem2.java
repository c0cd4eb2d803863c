package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ShopItem2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final int TEMPLATE_FIELD_NUMBER = 3;
    public static final int INTERNAL_ID_FIELD_NUMBER = 4;
    public static final int BY_DEFAULT_FIELD_NUMBER = 5;
    public static final int HELPER_TTL_FIELD_NUMBER = 6;
    public static final int ADS_CANCEL_TTL_FIELD_NUMBER = 7;
    public static final int COINS_FIELD_NUMBER = 8;
    public static final int MONEY_FIELD_NUMBER = 9;
    public static final int CHESTS_FIELD_NUMBER = 10;
    public static final int APP_STORE_ID_FIELD_NUMBER = 11;
    public static final int PLAY_MARKET_ID_FIELD_NUMBER = 12;

    private static final ShopItem2 DEFAULT_INSTANCE = new ShopItem2();
    private static volatile Parser<ShopItem2> PARSER;

    private String id_ = "";
    private String title_ = "";
    private String template_ = "";
    private String internalId_ = "";
    private boolean byDefault_;
    private String helperTtl_ = "";
    private int adsCancelTtl_;
    private String coins_ = "";
    private String money_ = "";
    private int chests_;
    private String appStoreId_ = "";
    private String playMarketId_ = "";

    public static ShopItem2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ShopItem2 getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean getByDefault() {
        return byDefault_;
    }

    public final int getChests() {
        return chests_;
    }

    public final String getCoins() {
        return coins_;
    }

    public final String getInternalId() {
        return internalId_;
    }

    public final String getMoney() {
        return money_;
    }

    public final String getPlayMarketId() {
        return playMarketId_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ShopItem2();
            case NEW_BUILDER:
                return new ShopItemBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{
                    "id_",
                    "title_",
                    "template_",
                    "internalId_",
                    "byDefault_",
                    "helperTtl_",
                    "adsCancelTtl_",
                    "coins_",
                    "money_",
                    "chests_",
                    "appStoreId_",
                    "playMarketId_"
                };
                String info = "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0007\u0006\u0208\u0007\u0004\b\u0208\t\u0208\n\u0004\u000b\u0208\f\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ShopItem2> parser = PARSER;
                if (parser == null) {
                    synchronized (ShopItem2.class) {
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
        GeneratedMessageLite.registerDefaultInstance(ShopItem2.class, DEFAULT_INSTANCE);
    }
}
