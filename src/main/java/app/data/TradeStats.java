package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;

public final class TradeStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CLOSED_DEAL_COUNTER_FIELD_NUMBER = 1;
    public static final int DEALS_COUNT_TOURNAMENT_FIELD_NUMBER = 5;
    public static final int DEALS_COUNT_TRADE_FIELD_NUMBER = 4;
    private static final TradeStats DEFAULT_INSTANCE = new TradeStats();
    public static final int FIRST_CANCEL_DEAL_FIELD_NUMBER = 3;
    public static final int HAS_ALL_LOADED_TOURNAMENT_FIELD_NUMBER = 7;
    public static final int HAS_ALL_LOADED_TRADE_FIELD_NUMBER = 6;
    public static final int LAST_CLOSED_DEAL_POSITION_FIELD_NUMBER = 2;
    private static volatile Parser<TradeStats> PARSER = null;
    private int closedDealCounter_;
    private int dealsCountTournament_;
    private int dealsCountTrade_;
    private boolean firstCancelDeal_;
    private boolean hasAllLoadedTournament_;
    private boolean hasAllLoadedTrade_;
    private int lastClosedDealPosition_;

    static {
        GeneratedMessageLite.registerDefaultInstance(TradeStats.class, DEFAULT_INSTANCE);
    }

    public final int getClosedDealCounter() {
        return this.closedDealCounter_;
    }

    public final int getLastClosedDealPosition() {
        return this.lastClosedDealPosition_;
    }

    public final boolean isFirstCancelDeal() {
        return this.firstCancelDeal_;
    }

    public final int getDealsCountTrade() {
        return this.dealsCountTrade_;
    }

    public final int getDealsCountTournament() {
        return this.dealsCountTournament_;
    }

    public final boolean isHasAllLoadedTrade() {
        return this.hasAllLoadedTrade_;
    }

    public final boolean isHasAllLoadedTournament() {
        return this.hasAllLoadedTournament_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TradeStats();
            case NEW_BUILDER:
                return new TradeStatsBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0007\u0004\u0004\u0005\u0004\u0006\u0007\u0007\u0007", new Object[]{"closedDealCounter_", "lastClosedDealPosition_", "firstCancelDeal_", "dealsCountTrade_", "dealsCountTournament_", "hasAllLoadedTrade_", "hasAllLoadedTournament_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TradeStats> tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (TradeStats.class) {
                        tmpPARSER = PARSER;
                        if (tmpPARSER == null) {
                            tmpPARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = tmpPARSER;
                        }
                    }
                }
                return tmpPARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static TradeStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TradeStats defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TradeStats parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (TradeStats) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static void setClosedDealCounter(TradeStats message, int value) {
        message.closedDealCounter_ = value;
    }

    public static void setDealsCountTournament(TradeStats message, int value) {
        message.dealsCountTournament_ = value;
    }

    public static void setDealsCountTrade(TradeStats message, int value) {
        message.dealsCountTrade_ = value;
    }

    public static void setFirstCancelDeal(TradeStats message) {
        message.firstCancelDeal_ = true;
    }

    public static void setHasAllLoadedTournament(TradeStats message, boolean value) {
        message.hasAllLoadedTournament_ = value;
    }

    public static void setHasAllLoadedTrade(TradeStats message, boolean value) {
        message.hasAllLoadedTrade_ = value;
    }

    public static void setLastClosedDealPosition(TradeStats message, int value) {
        message.lastClosedDealPosition_ = value;
    }
}
