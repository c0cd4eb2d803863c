package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AccountSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DOMAIN_FIELD_NUMBER = 6;
    public static final int OWNER_ID_FIELD_NUMBER = 5;
    public static final int PROFIT_RATIO_FIELD_NUMBER = 2;
    public static final int TOTAL_FIELD_NUMBER = 1;
    private static final AccountSummary DEFAULT_INSTANCE = new AccountSummary();
    private static volatile Parser<AccountSummary> PARSER;
    private String domain_ = "";
    private String ownerId_ = "";
    private String profitRatio_ = "";
    private long total_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AccountSummary.class, DEFAULT_INSTANCE);
    }

    public static AccountSummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AccountSummary defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AccountSummary();
            case NEW_BUILDER:
                return new AccountSummaryBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0006\u0004\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0005\u0208\u0006\u0208", new Object[]{"total_", "profitRatio_", "ownerId_", "domain_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AccountSummary> parser = PARSER;
                if (parser == null) {
                    synchronized (AccountSummary.class) {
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

    public final String getProfitRatio() {
        return profitRatio_;
    }

    public final long getTotal() {
        return total_;
    }
}
