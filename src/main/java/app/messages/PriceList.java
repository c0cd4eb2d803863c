package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PriceList extends GeneratedMessageLite<PriceList, MessageBuilderOne> implements MessageLiteOrBuilder {
    private static final PriceList DEFAULT_INSTANCE;
    public static final int ITEMS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<PackOffer> items_;
    private static volatile Parser<PriceList> PARSER;
    public static final int PRICE_COINS_FIELD_NUMBER = 2;
    private String priceCoins_;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PriceList();
            }
            case NEW_BUILDER: {
                return new MessageBuilderOne(PriceList.getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"items_", PackOffer.class, "priceCoins_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0208", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PriceList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser((GeneratedMessageLite)DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        PriceList priceList;
        DEFAULT_INSTANCE = priceList = new PriceList();
        GeneratedMessageLite.registerDefaultInstance(PriceList.class, DEFAULT_INSTANCE);
    }

    public final java.util.List<PackOffer> getItemsList() {
        return this.items_;
    }

    public final String getPriceCoins() {
        return this.priceCoins_;
    }

    public static PriceList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PriceList defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private PriceList() {
        Internal.ProtobufList protobufList;
        this.priceCoins_ = "";
        this.items_ = protobufList = GeneratedMessageLite.emptyProtobufList();
    }
}
