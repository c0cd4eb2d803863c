package app.ledger;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BalanceFilter extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CURRENCY_FIELD_NUMBER = 1;
    public static final int DOMAIN_FIELD_NUMBER = 2;
    public static final int ORDER_BY_FIELD_NUMBER = 4;
    public static final int OWNER_IDS_FIELD_NUMBER = 3;
    private static volatile Parser<BalanceFilter> PARSER;
    private static final BalanceFilter DEFAULT_INSTANCE = new BalanceFilter();
    private String currency_ = "";
    private String domain_ = "";
    private Internal.ProtobufList<String> ownerIds_ = GeneratedMessageLite.emptyProtobufList();
    private String orderBy_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(BalanceFilter.class, DEFAULT_INSTANCE);
    }

    public static void addAllOwnerIds(BalanceFilter balanceFilterBuilder, Iterable arrayList) {
        Internal.ProtobufList protobufList = balanceFilterBuilder.ownerIds_;
        if (!protobufList.isModifiable()) {
            balanceFilterBuilder.ownerIds_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite.addAll(arrayList, balanceFilterBuilder.ownerIds_);
    }

    public static void setCurrency(BalanceFilter balanceFilterBuilder, String str) {
        balanceFilterBuilder.getClass();
        str.getClass();
        balanceFilterBuilder.currency_ = str;
    }

    public static void setDomain(BalanceFilter balanceFilterBuilder, String str) {
        balanceFilterBuilder.getClass();
        str.getClass();
        balanceFilterBuilder.domain_ = str;
    }

    public static void setOrderBy(BalanceFilter balanceFilterBuilder, String str) {
        balanceFilterBuilder.getClass();
        str.getClass();
        balanceFilterBuilder.orderBy_ = str;
    }

    public static BalanceFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BalanceFilterBuilder newBuilder() {
        return (BalanceFilterBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE -> {
                return new BalanceFilter();
            }
            case NEW_BUILDER -> {
                return new BalanceFilterBuilder(getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO -> {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u021a\u0004\u0208", new Object[]
                        {"currency_", "domain_", "ownerIds_", "orderBy_"});
            }
            case GET_DEFAULT_INSTANCE -> {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER -> {
                Parser<BalanceFilter> parser = PARSER;
                if (parser == null) {
                    synchronized (BalanceFilter.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED -> {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED -> {
                return null;
            }
            default -> {
                throw new UnsupportedOperationException();
            }
        }
    }
}
