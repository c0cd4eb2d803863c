package api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Expense extends GeneratedMessageLite<Expense, ExpenseBuilder> implements MessageLiteOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 1;
    public static final int CATEGORY_FIELD_NUMBER = 3;
    private static final Expense DEFAULT_INSTANCE;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 4;
    private static volatile Parser<Expense> PARSER = null;
    private String amount_ = "";
    private String category_ = "";
    private String message_ = "";
    private String ownerId_ = "";

    static {
        Expense expense = new Expense();
        DEFAULT_INSTANCE = expense;
        GeneratedMessageLite.registerDefaultInstance(Expense.class, expense);
    }

    public static void setAmount(Expense expense, String str) {
        expense.getClass();
        str.getClass();
        expense.amount_ = str;
    }

    public static void setMessage(Expense expense, String str) {
        expense.getClass();
        str.getClass();
        expense.message_ = str;
    }

    public static void setCategory(Expense expense, String str) {
        expense.getClass();
        str.getClass();
        expense.category_ = str;
    }

    public static void setOwnerId(Expense expense, String str) {
        expense.getClass();
        str.getClass();
        expense.ownerId_ = str;
    }

    public static Expense getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Expense newDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ExpenseBuilder newBuilder() {
        return (ExpenseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Expense();
            case NEW_BUILDER:
                return new ExpenseBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ", new Object[]{"amount_", "message_", "category_", "ownerId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Expense> parser = PARSER;
                if (parser == null) {
                    synchronized (Expense.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
