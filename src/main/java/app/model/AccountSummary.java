package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AccountSummary extends GeneratedMessageLite<AccountSummary, AccountSummaryBuilder> implements MessageLiteOrBuilder {
    public static final int ACTIVATED_MARKET_IDS_FIELD_NUMBER = 2;
    private static final AccountSummary DEFAULT_INSTANCE;
    public static final int LEADERBOARD_STATS_FIELD_NUMBER = 5;
    public static final int ORDER_STATS_FIELD_NUMBER = 3;
    private static volatile Parser<AccountSummary> PARSER;
    public static final int TRANSACTION_STATS_FIELD_NUMBER = 4;
    public static final int USER_INFO_FIELD_NUMBER = 1;
    private int activatedMarketIdsMemoizedSerializedSize = -1;
    private Internal.IntList activatedMarketIds_ = GeneratedMessageLite.emptyIntList();
    private LeaderboardStats leaderboardStats_;
    private TotalProfit orderStats_;
    private BalanceSummary transactionStats_;
    private UserInfo2 userInfo_;

    public static AccountSummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AccountSummary();
            case NEW_BUILDER:
                return new AccountSummaryBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\t\u0002'\u0003\t\u0004\t\u0005\t", new Object[]{"userInfo_", "activatedMarketIds_", "orderStats_", "transactionStats_", "leaderboardStats_"});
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

    public final Internal.IntList getActivatedMarketIdsList() {
        return this.activatedMarketIds_;
    }

    public final LeaderboardStats getLeaderboardStats() {
        LeaderboardStats leaderboardStats = this.leaderboardStats_;
        return leaderboardStats == null ? LeaderboardStats.defaultInstance() : leaderboardStats;
    }

    public final TotalProfit getOrderStats() {
        TotalProfit totalProfit = this.orderStats_;
        return totalProfit == null ? TotalProfit.defaultInstance() : totalProfit;
    }

    public final BalanceSummary getTransactionStats() {
        BalanceSummary balanceSummary = this.transactionStats_;
        return balanceSummary == null ? BalanceSummary.defaultInstance() : balanceSummary;
    }

    public final UserInfo2 getUserInfo() {
        UserInfo2 userInfo = this.userInfo_;
        return userInfo == null ? UserInfo2.defaultInstance() : userInfo;
    }

    static {
        AccountSummary accountSummary = new AccountSummary();
        DEFAULT_INSTANCE = accountSummary;
        GeneratedMessageLite.registerDefaultInstance(AccountSummary.class, accountSummary);
    }
}
