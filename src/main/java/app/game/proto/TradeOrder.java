package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TradeOrder extends GeneratedMessageLite<TradeOrder, TradeOrderBuilder> implements MessageLiteOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 5;
    public static final int AUTO_CLOSE_AT_FIELD_NUMBER = 18;
    public static final int COMISSION_AMOUNT_FIELD_NUMBER = 17;
    public static final int COMPLETED_AT_FIELD_NUMBER = 13;
    public static final int COMPLETE_RATE_FIELD_NUMBER = 8;
    public static final int DEAL_TYPE_FIELD_NUMBER = 3;
    public static final int DOMAIN_FIELD_NUMBER = 15;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LOCAL_ID_FIELD_NUMBER = 19;
    public static final int METADATA_FIELD_NUMBER = 16;
    public static final int MULTIPLIER_FIELD_NUMBER = 6;
    public static final int OPENED_AT_FIELD_NUMBER = 12;
    public static final int OPEN_RATE_FIELD_NUMBER = 7;
    public static final int OWNER_ID_FIELD_NUMBER = 14;
    public static final int PAIR_FIELD_NUMBER = 2;
    private static volatile Parser<TradeOrder> PARSER;
    public static final int PROFIT_FIELD_NUMBER = 9;
    public static final int SL_AMOUNT_FIELD_NUMBER = 10;
    public static final int STATUS_FIELD_NUMBER = 4;
    public static final int TP_AMOUNT_FIELD_NUMBER = 11;
    private static final TradeOrder DEFAULT_INSTANCE = new TradeOrder();
    private long amount_;
    private long autoCloseAt_;
    private long completedAt_;
    private int multiplier_;
    private long openedAt_;
    private long slAmount_;
    private long tpAmount_;
    private String id_ = "";
    private String dealType_ = "", comissionAmount_ = "", completeRate_ = "", domain_ = "", localId_ = "", profit_ = "", metadata_ = "", openRate_ = "", ownerId_ = "", pair_ = "", status_ = "";

    public static TradeOrder emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TradeOrder.class, DEFAULT_INSTANCE);
    }

    public static TradeOrder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final long getAutoCloseAt() {
        return this.autoCloseAt_;
    }

    public final long getTpAmount() {
        return this.tpAmount_;
    }

    public final int getMultiplier() {
        return this.multiplier_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TradeOrder();
            }
            case NEW_BUILDER: {
                return new TradeOrderBuilder(getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"id_", "pair_", "dealType_", "status_", "amount_", "multiplier_", "openRate_", "completeRate_", "profit_", "slAmount_", "tpAmount_", "openedAt_", "completedAt_", "ownerId_", "domain_", "metadata_", "comissionAmount_", "autoCloseAt_", "localId_"};
                String info = "\0\u0013\0\0\u0001\u0013\u0013\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0002\u0006\u0004\u0007\u0208\b\u0208\t\u0208\n\u0002\u000b\u0002\f\u0002\r\u0002\u000e\u0208\u000f\u0208\u0010\u0208\u0011\u0208\u0012\u0002\u0013\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<TradeOrder> parser = PARSER;
                if (parser == null) {
                    synchronized (TradeOrder.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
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
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public final String getProfit() {
        return this.profit_;
    }

    public final String getDealType() {
        return this.dealType_;
    }

    public final long getCompletedAt() {
        return this.completedAt_;
    }

    public final long getAmount() {
        return this.amount_;
    }

    public final String getDomain() {
        return this.domain_;
    }

    public final String getId() {
        return this.id_;
    }

    public final String getMetadata() {
        return this.metadata_;
    }

    public final String getStatus() {
        return this.status_;
    }

    public final String getOwnerId() {
        return this.ownerId_;
    }

    public final long getSlAmount() {
        return this.slAmount_;
    }

    public final String getCompleteRate() {
        return this.completeRate_;
    }

    public final String getPair() {
        return this.pair_;
    }

    public final String getOpenRate() {
        return this.openRate_;
    }

    public final long getOpenedAt() {
        return this.openedAt_;
    }

    public final String getLocalId() {
        return this.localId_;
    }
}
