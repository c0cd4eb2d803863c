package api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ExpenseFilter extends GeneratedMessageLite<ExpenseFilter, ExpenseFilterBuilder> implements MessageLiteOrBuilder {
    public static final int CATEGORIES_FIELD_NUMBER = 2;
    private static final ExpenseFilter DEFAULT_INSTANCE;
    public static final int OWNER_IDS_FIELD_NUMBER = 1;
    private static volatile Parser<ExpenseFilter> PARSER;
    private Internal.ProtobufList<String> categories_;
    private Internal.ProtobufList<String> ownerIds_;

    static {
        ExpenseFilter expenseFilter = new ExpenseFilter();
        DEFAULT_INSTANCE = expenseFilter;
        GeneratedMessageLite.registerDefaultInstance(ExpenseFilter.class, expenseFilter);
    }

    public ExpenseFilter() {
        super();
        this.ownerIds_ = GeneratedMessageLite.emptyProtobufList();
        this.categories_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void addAllCategories(ExpenseFilter expenseFilter, Iterable iterable) {
        Internal.ProtobufList<String> categories_ = expenseFilter.categories_;
        if(!categories_.isModifiable()) {
            expenseFilter.categories_ = GeneratedMessageLite.mutableCopy(categories_);
        }

        AbstractMessageLite.addAll(((Iterable<String>)iterable), expenseFilter.categories_);
    }

    public static void addOwnerIds(ExpenseFilter expenseFilter, String str) {
        expenseFilter.getClass();
        str.getClass();
        Internal.ProtobufList<String> ownerIds_ = expenseFilter.ownerIds_;
        if(!ownerIds_.isModifiable()) {
            expenseFilter.ownerIds_ = GeneratedMessageLite.mutableCopy(ownerIds_);
        }

        expenseFilter.ownerIds_.add(str);
    }

    public static ExpenseFilter getDefaultInstance() {
        return ExpenseFilter.DEFAULT_INSTANCE;
    }

    public static ExpenseFilterBuilder newBuilder() {
        return (ExpenseFilterBuilder)ExpenseFilter.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg2, Object arg3) {
        switch(methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new ExpenseFilter();
            }
            case NEW_BUILDER: {
                return new ExpenseFilterBuilder(ExpenseFilter.getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(ExpenseFilter.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001Ț\u0002Ț", new Object[]{"ownerIds_", "categories_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return ExpenseFilter.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Object parser = ExpenseFilter.PARSER;
                if(parser == null) {
                    synchronized(ExpenseFilter.class) {
                        parser = ExpenseFilter.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(ExpenseFilter.DEFAULT_INSTANCE);
                            ExpenseFilter.PARSER = ((Parser)parser);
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
