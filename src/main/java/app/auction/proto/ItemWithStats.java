package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemWithStats extends GeneratedMessageLite<ItemWithStats, ItemFilterBuilderBase> implements MessageLiteOrBuilder {
    private static final ItemWithStats DEFAULT_INSTANCE = new ItemWithStats();
    public static final int ITEM_FIELD_NUMBER = 1;
    private static volatile Parser<ItemWithStats> PARSER = null;
    public static final int STATS_FIELD_NUMBER = 2;
    private MarketOffer item_;
    private RoundSummary stats_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemWithStats.class, DEFAULT_INSTANCE);
    }

    public final MarketOffer getItem() {
        MarketOffer marketOffer = this.item_;
        return marketOffer == null ? MarketOffer.defaultInstance() : marketOffer;
    }

    public final RoundSummary getStats() {
        RoundSummary roundSummary = this.stats_;
        return roundSummary == null ? RoundSummary.getEmptyInstance() : roundSummary;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemWithStats();
            case NEW_BUILDER:
                return new ItemFilterBuilderBase(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"item_", "stats_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ItemWithStats> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemWithStats.class) {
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

    public static ItemWithStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemWithStats defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
