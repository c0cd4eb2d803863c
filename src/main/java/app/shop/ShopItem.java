package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ShopItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int COINS_PRICE_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<ShopItem> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 3;
    public static final int TAKEN_COUNT_FIELD_NUMBER = 4;
    private static final ShopItem DEFAULT_INSTANCE = new ShopItem();
    private int takenCount_;
    private String id_ = "";
    private String coinsPrice_ = "";
    private String status_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ShopItem.class, DEFAULT_INSTANCE);
    }

    public static ShopItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ShopItem();
            case NEW_BUILDER:
                return new ShopItemBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004\u0004", new Object[]{"id_", "coinsPrice_", "status_", "takenCount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ShopItem> parser = PARSER;
                if (parser == null) {
                    synchronized (ShopItem.class) {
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

    public final String getStatus() {
        return this.status_;
    }

    public final String getCoinsPrice() {
        return this.coinsPrice_;
    }

    public final int getTakenCount() {
        return this.takenCount_;
    }
}
