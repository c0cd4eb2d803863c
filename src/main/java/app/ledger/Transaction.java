package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Transaction extends GeneratedMessageLite<Transaction, TransactionBuilder> implements MessageLiteOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 3;
    public static final int BALANCE_FIELD_NUMBER = 4;
    public static final int CATEGORY_FIELD_NUMBER = 6;
    public static final int CREATED_AT_FIELD_NUMBER = 7;
    public static final int CURRENCY_FIELD_NUMBER = 2;
    private static final Transaction DEFAULT_INSTANCE = new Transaction();
    public static final int DOMAIN_FIELD_NUMBER = 9;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MESSAGE_FIELD_NUMBER = 5;
    public static final int METADATA_FIELD_NUMBER = 11;
    public static final int OWNER_ID_FIELD_NUMBER = 8;
    private static volatile Parser<Transaction> PARSER;
    public static final int PROFIT_FIELD_NUMBER = 10;
    private long createdAt_;
    private String id_ = "";
    private String currency_ = "";
    private String amount_ = "";
    private String balance_ = "";
    private String message_ = "";
    private String category_ = "";
    private String domain_ = "";
    private String ownerId_ = "";
    private String profit_ = "";
    private String metadata_ = "";

    public static Transaction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Transaction defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Transaction();
            case NEW_BUILDER:
                return new TransactionBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ\u0007\u0002\bȈ\tȈ\nȈ\u000bȈ", new Object[]{"id_", "currency_", "amount_", "balance_", "message_", "category_", "createdAt_", "ownerId_", "domain_", "profit_", "metadata_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Transaction> tmp = PARSER;
                if (tmp == null) {
                    synchronized (Transaction.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getId() {
        return this.id_;
    }

    public final String getAmount() {
        return this.amount_;
    }

    public final String getBalance() {
        return this.balance_;
    }

    public final String getMessage() {
        return this.message_;
    }

    public final String getCategory() {
        return this.category_;
    }

    public final long getCreatedAt() {
        return this.createdAt_;
    }

    public final String getProfit() {
        return this.profit_;
    }

    public final String getMetadata() {
        return this.metadata_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Transaction.class, DEFAULT_INSTANCE);
    }
}
