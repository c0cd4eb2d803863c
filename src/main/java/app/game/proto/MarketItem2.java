package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MarketItem2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 3;
    public static final int BOUGHT_FIELD_NUMBER = 4;
    public static final int CURRENT_PRICE_FIELD_NUMBER = 6;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int INITIAL_PRICE_FIELD_NUMBER = 5;
    public static final int ITEM_ID_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 7;
    private static volatile Parser<MarketItem2> PARSER = null;
    private static final MarketItem2 DEFAULT_INSTANCE;
    private int amount_;
    private int bought_;
    private int id_;
    private int itemId_;
    private String initialPrice_ = "";
    private String currentPrice_ = "";
    private String ownerId_ = "";

    public final String getCurrentPrice() {
        return this.currentPrice_;
    }

    public static MarketItem2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MarketItem2 getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MarketItem2();
            case NEW_BUILDER:
                return new MarketItemBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"id_", "itemId_", "amount_", "bought_", "initialPrice_", "currentPrice_", "ownerId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0208\u0006\u0208\u0007\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MarketItem2> parser = PARSER;
                Parser<MarketItem2> parser2 = parser;
                if (parser == null) {
                    synchronized (MarketItem2.class) {
                        Parser<MarketItem2> parser3 = PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            Parser<MarketItem2> parser4 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser2 = parser4;
                            PARSER = parser4;
                        }
                    }
                    return parser2;
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        MarketItem2 defaultInstance = new MarketItem2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MarketItem2.class, defaultInstance);
    }
}
