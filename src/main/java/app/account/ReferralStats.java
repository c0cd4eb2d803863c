package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ReferralStats extends GeneratedMessageLite<ReferralStats, ReferralStatsBuilder> implements MessageLiteOrBuilder {
    private static final ReferralStats DEFAULT_INSTANCE;
    private static volatile Parser<ReferralStats> PARSER;
    public static final int RECEIVED_MONEY_FIELD_NUMBER = 2;
    public static final int REFERRALS_FIELD_NUMBER = 1;
    private int referrals_;
    private String receivedMoney_ = "";

    static {
        ReferralStats referralStats = new ReferralStats();
        DEFAULT_INSTANCE = referralStats;
        GeneratedMessageLite.registerDefaultInstance(ReferralStats.class, referralStats);
    }

    public static ReferralStats defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReferralStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ReferralStats();
            case NEW_BUILDER:
                return new ReferralStatsBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002Ȉ", new Object[]{"referrals_", "receivedMoney_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ReferralStats> parser = PARSER;
                if (parser == null) {
                    synchronized (ReferralStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public final String getReceivedMoney() {
        return this.receivedMoney_;
    }

    public final int getReferrals() {
        return this.referrals_;
    }
}
