package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PortfolioBalance extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ASSETS_FIELD_NUMBER = 7;
    public static final int BALANCE_FIELD_NUMBER = 2;
    public static final int CURRENCY_FIELD_NUMBER = 1;
    public static final int DOMAIN_FIELD_NUMBER = 6;
    public static final int INVESTMENTS_FIELD_NUMBER = 4;
    public static final int MARGIN_FIELD_NUMBER = 8;
    public static final int OWNER_ID_FIELD_NUMBER = 5;
    public static final int PROFIT_FIELD_NUMBER = 3;
    private static final PortfolioBalance DEFAULT_INSTANCE = new PortfolioBalance();
    private static volatile Parser<PortfolioBalance> PARSER;
    private String assets_ = "";
    private String balance_ = "";
    private String currency_ = "";
    private String domain_ = "";
    private String investments_ = "";
    private String margin_ = "";
    private String ownerId_ = "";
    private String profit_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(PortfolioBalance.class, DEFAULT_INSTANCE);
    }

    public static PortfolioBalance getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PortfolioBalance defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PortfolioBalance();
            case NEW_BUILDER:
                return new PortfolioBalanceBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208", new Object[]{"currency_", "balance_", "profit_", "investments_", "ownerId_", "domain_", "assets_", "margin_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PortfolioBalance> parser = PARSER;
                if (parser == null) {
                    synchronized (PortfolioBalance.class) {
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

    public final String getProfit() {
        return profit_;
    }

    public final String getAssets() {
        return assets_;
    }

    public final String getBalance() {
        return balance_;
    }

    public final String getDomain() {
        return domain_;
    }

    public final String getCurrency() {
        return currency_;
    }

    public final String getInvestments() {
        return investments_;
    }

    public final String getMargin() {
        return margin_;
    }
}
