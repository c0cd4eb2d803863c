package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LevelPrice extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int LEVEL_FIELD_NUMBER = 1;
    private static final LevelPrice DEFAULT_INSTANCE;
    private static volatile Parser<LevelPrice> PARSER;
    public static final int PRICE_COINS_FIELD_NUMBER = 3;
    public static final int PRICE_MONEY_FIELD_NUMBER = 2;
    private int level_;
    private String priceMoney_ = "";
    private String priceCoins_ = "";

    static {
        LevelPrice levelPrice = new LevelPrice();
        DEFAULT_INSTANCE = levelPrice;
        GeneratedMessageLite.registerDefaultInstance(LevelPrice.class, levelPrice);
    }

    public static LevelPrice emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LevelPrice();
            case NEW_BUILDER:
                return new LevelPriceBuilder(emptyInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0208", new Object[]{"level_", "priceMoney_", "priceCoins_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LevelPrice.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public final int getLevel() {
        return this.level_;
    }

    public final String getPriceCoins() {
        return this.priceCoins_;
    }

    public final String getPriceMoney() {
        return this.priceMoney_;
    }
}
