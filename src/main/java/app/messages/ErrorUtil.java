package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ErrorUtil extends GeneratedMessageLite<ErrorUtil, ErrorUtilBuilder> implements MessageLiteOrBuilder {
    private static final ErrorUtil DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 4;
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int ONLY_COINS_FIELD_NUMBER = 5;
    private static volatile Parser<ErrorUtil> PARSER = null;
    public static final int PRICE_COINS_FIELD_NUMBER = 3;
    public static final int PRICE_MONEY_FIELD_NUMBER = 2;
    public static final int USER_OBJECT_FIELD_NUMBER = 6;
    private long id_;
    private long onlyCoins_;
    private RentedObject userObject_;
    private String key_ = "";
    private String priceMoney_ = "";
    private String priceCoins_ = "";

    static {
        ErrorUtil defaultInstance = new ErrorUtil();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ErrorUtil.class, defaultInstance);
    }

    public static ErrorUtil getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ErrorUtil getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, Object p1, Object p2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ErrorUtil();
            case NEW_BUILDER:
                return new ErrorUtilBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0002\u0005\u0002\u0006\t", new Object[] { "key_", "priceMoney_", "priceCoins_", "id_", "onlyCoins_", "userObject_" });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ErrorUtil> parser = ErrorUtil.PARSER;
                if (parser == null) {
                    synchronized (ErrorUtil.class) {
                        parser = ErrorUtil.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(ErrorUtil.DEFAULT_INSTANCE);
                            ErrorUtil.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final long getId() {
        return this.id_;
    }

    public final String getKey() {
        return this.key_;
    }

    public final long getOnlyCoins() {
        return this.onlyCoins_;
    }

    public final String getPriceCoins() {
        return this.priceCoins_;
    }

    public final String getPriceMoney() {
        return this.priceMoney_;
    }

    public final RentedObject getUserObject() {
        final RentedObject userObject = this.userObject_;
        if (userObject == null) {
            return RentedObject.defaultInstance();
        }
        return userObject;
    }
}
