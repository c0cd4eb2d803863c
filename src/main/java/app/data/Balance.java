package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Balance extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BALANCE_FIELD_NUMBER = 1;
    private static final Balance DEFAULT_INSTANCE;
    public static final int LAST_UPDATE_FIELD_NUMBER = 2;
    private static volatile Parser<Balance> PARSER;
    private double balance_;
    private long lastUpdate_;

    static {
        Balance balance = new Balance();
        DEFAULT_INSTANCE = balance;
        GeneratedMessageLite.registerDefaultInstance(Balance.class, balance);
    }

    public static void setBalance(Balance balance, double d) {
        balance.balance_ = d;
    }

    public static void setLastUpdate(Balance balance, long j) {
        balance.lastUpdate_ = j;
    }

    public static Balance defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Balance getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BalanceBuilder newBuilder() {
        return (BalanceBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Balance();
            case NEW_BUILDER:
                return new BalanceBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"balance_", "lastUpdate_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\0\u0002\u0002", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Balance.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public final double getBalance() {
        return this.balance_;
    }

    public final long getLastUpdate() {
        return this.lastUpdate_;
    }
}
