package api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ExpenseRecord extends GeneratedMessageLite<ExpenseRecord, ExpenseRecordBuilder> implements MessageLiteOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 2;
    public static final int CATEGORY_FIELD_NUMBER = 4;
    public static final int CREATED_AT_FIELD_NUMBER = 5;
    private static final ExpenseRecord DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MESSAGE_FIELD_NUMBER = 3;
    public static final int METADATA_FIELD_NUMBER = 7;
    public static final int OWNER_ID_FIELD_NUMBER = 6;
    private static volatile Parser<ExpenseRecord> PARSER = null;
    private long createdAt_;
    private String amount_ = "";
    private String category_ = "";
    private String id_ = "";
    private String message_ = "";
    private String metadata_ = "";
    private String ownerId_ = "";

    static {
        ExpenseRecord expenseRecord = new ExpenseRecord();
        DEFAULT_INSTANCE = expenseRecord;
        GeneratedMessageLite.registerDefaultInstance(ExpenseRecord.class, expenseRecord);
    }

    public static ExpenseRecord getDefaultInstance() {
        return ExpenseRecord.DEFAULT_INSTANCE;
    }

    public static ExpenseRecord newDefaultInstance() {
        return ExpenseRecord.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg2, Object arg3) {
        switch(methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new ExpenseRecord();
            }
            case NEW_BUILDER: {
                return new ExpenseRecordBuilder(ExpenseRecord.getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(ExpenseRecord.DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\u0002\u0006Ȉ\u0007Ȉ", new Object[]{"id_", "amount_", "message_", "category_", "createdAt_", "ownerId_", "metadata_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return ExpenseRecord.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Object parser = ExpenseRecord.PARSER;
                if(parser == null) {
                    synchronized(ExpenseRecord.class) {
                        parser = ExpenseRecord.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(ExpenseRecord.DEFAULT_INSTANCE);
                            ExpenseRecord.PARSER = ((Parser)parser);
                        }
                    }
                }

                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }

        throw new UnsupportedOperationException();
    }

    public final String getId() {
        return id_;
    }

    public final String getMessage() {
        return message_;
    }

    public final String getAmount() {
        return amount_;
    }

    public final String getCategory() {
        return category_;
    }

    public final long getCreatedAt() {
        return createdAt_;
    }
}
