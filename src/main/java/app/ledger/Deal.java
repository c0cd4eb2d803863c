package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class Deal extends GeneratedMessageLite implements DealOrBuilder {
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
    private static volatile Parser<Deal> PARSER;
    public static final int PROFIT_FIELD_NUMBER = 9;
    public static final int SL_AMOUNT_FIELD_NUMBER = 10;
    public static final int STATUS_FIELD_NUMBER = 4;
    public static final int TP_AMOUNT_FIELD_NUMBER = 11;
    private static final Deal DEFAULT_INSTANCE;
    private long amount_;
    private long autoCloseAt_;
    private long completedAt_;
    private int multiplier_;
    private long openedAt_;
    private long slAmount_;
    private long tpAmount_;
    private String id_ = "";

    public static void setId(Deal message, String value) {
        message.id_ = value;
    }
    private String pair_ = "";
    private String dealType_ = "";
    private String status_ = "";
    private String openRate_ = "";
    private String completeRate_ = "";
    private String profit_ = "";
    private String ownerId_ = "";
    private String domain_ = "";
    private String metadata_ = "";
    private String comissionAmount_ = "";
    private String localId_ = "";

    static {
        Deal defaultInstance = new Deal();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Deal.class, defaultInstance);
    }

    public static Deal getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Deal emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke iSwitch,
            Object firstArg,
            Object secondArg) {
        switch (iSwitch) {
            case NEW_MUTABLE_INSTANCE -> {
                return new Deal();
            }
            case NEW_BUILDER -> {
                return new OrderViewBuilder(getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO -> {
                Object[] objectArr = {
                        "id_", "pair_", "dealType_", "status_", "amount_", "multiplier_",
                        "openRate_", "completeRate_", "profit_", "slAmount_", "tpAmount_",
                        "openedAt_", "completedAt_", "ownerId_", "domain_", "metadata_",
                        "comissionAmount_", "autoCloseAt_", "localId_"
                };
                // encoded field layout read by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\0\u0013\0\0\u0001\u0013\u0013\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0002\u0006\u0004\u0007\u0208\b\u0208\t\u0208\n\u0002\u000b\u0002\f\u0002\r\u0002\u000e\u0208\u000f\u0208\u0010\u0208\u0011\u0208\u0012\u0002\u0013\u0208",
                        objectArr);
            }
            case GET_DEFAULT_INSTANCE -> {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER -> {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Deal.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED -> {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED -> {
                return null;
            }
            default -> {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final long getAmount() {
        return amount_;
    }

    @Override
    public final long getAutoCloseAt() {
        return autoCloseAt_;
    }

    @Override
    public final String getComissionAmount() {
        return comissionAmount_;
    }

    @Override
    public final long getCompletedAt() {
        return completedAt_;
    }

    @Override
    public final String getCompleteRate() {
        return completeRate_;
    }

    @Override
    public final String getDealType() {
        return dealType_;
    }

    @Override
    public final String getDomain() {
        return domain_;
    }

    @Override
    public final String getId() {
        return id_;
    }

    @Override
    public final String getLocalId() {
        return localId_;
    }

    @Override
    public final String getMetadata() {
        return metadata_;
    }

    @Override
    public final int getMultiplier() {
        return multiplier_;
    }

    @Override
    public final long getOpenedAt() {
        return openedAt_;
    }

    @Override
    public final String getOpenRate() {
        return openRate_;
    }

    @Override
    public final String getOwnerId() {
        return ownerId_;
    }

    @Override
    public final String getPair() {
        return pair_;
    }

    @Override
    public final String getProfit() {
        return profit_;
    }

    @Override
    public final long getSlAmount() {
        return slAmount_;
    }

    @Override
    public final String getStatus() {
        return status_;
    }

    @Override
    public final long getTpAmount() {
        return tpAmount_;
    }
}
