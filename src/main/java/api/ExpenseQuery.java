package api;

import app.market.paging.Pagination;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ExpenseQuery extends GeneratedMessageLite<ExpenseQuery, ExpenseQueryBuilder> implements MessageLiteOrBuilder {
    public static final int FILTER_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static final ExpenseQuery DEFAULT_INSTANCE;
    private static volatile Parser<ExpenseQuery> PARSER;
    private ExpenseFilter filter_;
    private Pagination pagination_;

    static {
        ExpenseQuery expenseQuery = new ExpenseQuery();
        DEFAULT_INSTANCE = expenseQuery;
        GeneratedMessageLite.registerDefaultInstance(ExpenseQuery.class, expenseQuery);
    }

    public static void setFilter(ExpenseQuery expenseQuery, ExpenseFilter filter) {
        expenseQuery.getClass();
        filter.getClass();
        expenseQuery.filter_ = filter;
    }

    public static void setPagination(ExpenseQuery expenseQuery, Pagination pagination) {
        expenseQuery.getClass();
        pagination.getClass();
        expenseQuery.pagination_ = pagination;
    }

    public static ExpenseQuery getDefaultInstance() {
        return ExpenseQuery.DEFAULT_INSTANCE;
    }

    public static ExpenseQuery newDefaultInstance() {
        return ExpenseQuery.DEFAULT_INSTANCE;
    }

    public static ExpenseQueryBuilder newBuilder() {
        return (ExpenseQueryBuilder)ExpenseQuery.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg2, Object arg3) {
        switch(methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new ExpenseQuery();
            }
            case NEW_BUILDER: {
                return new ExpenseQueryBuilder(ExpenseQuery.getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(ExpenseQuery.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"filter_", "pagination_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return ExpenseQuery.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Object parser = ExpenseQuery.PARSER;
                if(parser == null) {
                    synchronized(ExpenseQuery.class) {
                        parser = ExpenseQuery.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(ExpenseQuery.DEFAULT_INSTANCE);
                            ExpenseQuery.PARSER = ((Parser)parser);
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
}
