package api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import app.market.paging.PageCursor;

import java.util.List;

public final class AccountPage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final AccountPage DEFAULT_INSTANCE;
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static volatile Parser<AccountPage> PARSER;
    private Internal.ProtobufList<AccountInfo> items_ = GeneratedMessageLite.emptyProtobufList();
    private PageCursor pagination_;

    static {
        AccountPage accountPage = new AccountPage();
        DEFAULT_INSTANCE = accountPage;
        GeneratedMessageLite.registerDefaultInstance(AccountPage.class, accountPage);
    }

    public static AccountPage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AccountPage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke arg, Object obj, Object obj2) {
        switch (arg) {
            case NEW_MUTABLE_INSTANCE:
                return new AccountPage();
            case NEW_BUILDER:
                return new AccountPageBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\t", new Object[]{"items_", AccountInfo.class, "pagination_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AccountPage.class) {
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

    public final List getItemsList() {
        return this.items_;
    }
}
