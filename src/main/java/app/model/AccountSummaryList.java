package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class AccountSummaryList extends GeneratedMessageLite<AccountSummaryList, AccountSummaryListBuilder> implements MessageLiteOrBuilder {
    private static final AccountSummaryList DEFAULT_INSTANCE;
    public static final int ITEMS_FIELD_NUMBER = 1;
    private static volatile Parser<AccountSummaryList> PARSER;
    private Internal.ProtobufList<AccountSummary> items_ = GeneratedMessageLite.emptyProtobufList();

    public static AccountSummaryList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AccountSummaryList getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AccountSummaryList();
            case NEW_BUILDER:
                return new AccountSummaryListBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"items_", AccountSummary.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AccountSummaryList> parser = PARSER;
                if (parser == null) {
                    synchronized (AccountSummaryList.class) {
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

    public final List<AccountSummary> getItemsList() {
        return this.items_;
    }

    static {
        AccountSummaryList accountSummaryList = new AccountSummaryList();
        DEFAULT_INSTANCE = accountSummaryList;
        GeneratedMessageLite.registerDefaultInstance(AccountSummaryList.class, accountSummaryList);
    }
}
