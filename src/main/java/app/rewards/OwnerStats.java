package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerStats extends GeneratedMessageLite
implements MessageLiteOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 3;
    private static final OwnerStats DEFAULT_INSTANCE;
    public static final int DOMAIN_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<OwnerStats> PARSER;
    public static final int STAT_FIELD_NUMBER = 4;
    private String amount_;
    private String domain_;
    private String ownerId_;
    private String stat_;

    static {
        OwnerStats ownerStats;
        DEFAULT_INSTANCE = ownerStats = new OwnerStats();
        GeneratedMessageLite.registerDefaultInstance(OwnerStats.class, ownerStats);
    }

    private OwnerStats() {
        String string = "";
        this.ownerId_ = string;
        this.domain_ = string;
        this.amount_ = string;
        this.stat_ = string;
    }

    public static OwnerStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object object, Object object2) {
        switch (methodToInvoke) {
            default: {
                throw new UnsupportedOperationException();
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<OwnerStats> parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case BUILD_MESSAGE_INFO: {
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208";
                Object[] objects = new Object[]{"ownerId_", "domain_", "amount_", "stat_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_BUILDER: {
                return new OwnerStatsBuilder(getDefaultInstance());
            }
            case NEW_MUTABLE_INSTANCE: 
        }
        return new OwnerStats();
    }

    public final String getAmount() {
        return this.amount_;
    }

    public final String getStat() {
        return this.stat_;
    }
}
