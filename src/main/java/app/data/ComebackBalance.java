package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;

public final class ComebackBalance extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BALANCE_FIELD_NUMBER = 1;
    public static final int COMEBACK_LAST_TIMESTAMP_FIELD_NUMBER = 2;
    private static final ComebackBalance DEFAULT_INSTANCE;
    private static volatile Parser<ComebackBalance> PARSER;
    private Balance balance_;
    private long comebackLastTimestamp_;

    static {
        ComebackBalance comebackBalance = new ComebackBalance();
        DEFAULT_INSTANCE = comebackBalance;
        GeneratedMessageLite.registerDefaultInstance(ComebackBalance.class, comebackBalance);
    }

    public static void setBalance(ComebackBalance comebackBalance, Balance balance) {
        balance.getClass();
        comebackBalance.balance_ = balance;
    }

    public static void setComebackLastTimestamp(ComebackBalance comebackBalance, long j) {
        comebackBalance.comebackLastTimestamp_ = j;
    }

    public static ComebackBalance getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ComebackBalance emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ComebackBalance parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return (ComebackBalance) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ComebackBalance();
            case NEW_BUILDER:
                return new ComebackBalanceBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0002", new Object[]{"balance_", "comebackLastTimestamp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ComebackBalance.class) {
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

    public final Balance getBalance() {
        Balance balance = this.balance_;
        return balance == null ? Balance.getDefaultInstance() : balance;
    }

    public final long getComebackLastTimestamp() {
        return this.comebackLastTimestamp_;
    }
}
