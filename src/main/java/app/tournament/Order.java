package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Order extends GeneratedMessageLite<Order, DetailsBuilder> implements MessageLiteOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 3;

    private static final Order DEFAULT_INSTANCE;
    public static final int DEAL_TYPE_FIELD_NUMBER = 2;
    public static final int IS_PRO_MODE_FIELD_NUMBER = 8;
    public static final int LOCAL_ID_FIELD_NUMBER = 10;
    public static final int MULTIPLIER_FIELD_NUMBER = 4;
    public static final int OPENED_AT_FIELD_NUMBER = 11;
    public static final int OWNER_ID_FIELD_NUMBER = 7;
    public static final int PAIR_FIELD_NUMBER = 1;
    private static volatile Parser<Order> PARSER;
    public static final int SL_AMOUNT_FIELD_NUMBER = 5;
    public static final int TP_AMOUNT_FIELD_NUMBER = 6;
    private long amount_;
    private boolean isProMode_;
    private int multiplier_;
    private long openedAt_;
    private long slAmount_;
    private long tpAmount_;
    private String pair_ = "";
    private String dealType_ = "";
    private String ownerId_ = "";
    private String localId_ = "";

    public static DetailsBuilder newBuilder() {
        return (DetailsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setAmount(Order $this, long value) {
        $this.amount_ = value;
    }

    public static void setDealType(Order $this, String value) {
        value.getClass();
        $this.dealType_ = value;
    }

    public static void setLocalId(Order $this, String value) {
        value.getClass();
        $this.localId_ = value;
    }

    public static void setMultiplier(Order $this, int value) {
        $this.multiplier_ = value;
    }

    public static void setOpenedAt(Order $this, long value) {
        $this.openedAt_ = value;
    }

    public static void setOwnerId(Order $this, String value) {
        value.getClass();
        $this.ownerId_ = value;
    }

    public static void setPair(Order $this, String value) {
        value.getClass();
        $this.pair_ = value;
    }

    public static void setSlAmount(Order $this, long value) {
        $this.slAmount_ = value;
    }

    public static void setTpAmount(Order $this, long value) {
        $this.tpAmount_ = value;
    }

    public static Order getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Order();
            case NEW_BUILDER:
                return new DetailsBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"pair_", "dealType_", "amount_", "multiplier_", "slAmount_", "tpAmount_", "ownerId_",
                        "isProMode_", "localId_", "openedAt_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\n\0\0\u0001\u000b\n\0\0\0\u0001\u0208\u0002\u0208\u0003\u0002\u0004\u0004\u0005\u0002\u0006\u0002\u0007\u0208\b\u0007\n\u0208\u000b\u0002",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Order> parser = PARSER;
                if (parser == null) {
                    synchronized (Order.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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

    static {
        GeneratedMessageLite.registerDefaultInstance(Order.class, DEFAULT_INSTANCE = new Order());
    }

}
