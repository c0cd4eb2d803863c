package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The Promo service's Buy answer, as ShopRepository.redeemPromo reads it: the promo's product and
 * the rewards of the chests it gives. Its generated class was lost; written in ItemChests' form.
 */
public final class PromoPurchase extends GeneratedMessageLite<PromoPurchase, PromoPurchase.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<PromoPurchase> PARSER;
    private static final PromoPurchase DEFAULT_INSTANCE = new PromoPurchase();
    private ProductInfo item_;
    private Internal.ProtobufList<Rewards> chests_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(PromoPurchase.class, DEFAULT_INSTANCE);
    }

    public static PromoPurchase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PromoPurchase, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PromoPurchase();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\t\u0002\u001b", new Object[]{"item_", "chests_", Rewards.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PromoPurchase> parser = PARSER;
                if (parser == null) {
                    synchronized (PromoPurchase.class) {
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

    public final ProductInfo getItem() {
        return item_ == null ? ProductInfo.getDefaultInstance() : item_;
    }

    public final Internal.ProtobufList<Rewards> getChestsList() {
        return chests_;
    }
}
