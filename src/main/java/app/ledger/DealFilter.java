package app.ledger;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DealFilter extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ACTIVE_DOMAIN_BASEMENTS_FIELD_NUMBER = 5;
    public static final int DOMAINS_FIELD_NUMBER = 3;
    public static final int ORDER_BY_FIELD_NUMBER = 4;
    public static final int OWNER_IDS_FIELD_NUMBER = 1;
    private static volatile Parser<DealFilter> PARSER;
    public static final int STATUSES_FIELD_NUMBER = 2;
    private static final DealFilter DEFAULT_INSTANCE = new DealFilter();
    private Internal.ProtobufList<String> ownerIds_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<String> statuses_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<String> domains_ = GeneratedMessageLite.emptyProtobufList();
    private String orderBy_ = "";
    private Internal.ProtobufList<String> activeDomainBasements_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(DealFilter.class, DEFAULT_INSTANCE);
    }

    public static void addAllActiveDomainBasements(DealFilter dealFilterBuilder, Iterable arrayList) {
        Internal.ProtobufList protobufList = dealFilterBuilder.activeDomainBasements_;
        if (!protobufList.isModifiable()) {
            dealFilterBuilder.activeDomainBasements_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite.addAll(arrayList, dealFilterBuilder.activeDomainBasements_);
    }

    public static void addOwnerIds(DealFilter dealFilterBuilder, String str) {
        dealFilterBuilder.getClass();
        str.getClass();
        Internal.ProtobufList protobufList = dealFilterBuilder.ownerIds_;
        if (!protobufList.isModifiable()) {
            dealFilterBuilder.ownerIds_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        dealFilterBuilder.ownerIds_.add(str);
    }

    public static void addStatuses(DealFilter dealFilterBuilder, String str) {
        dealFilterBuilder.getClass();
        str.getClass();
        Internal.ProtobufList protobufList = dealFilterBuilder.statuses_;
        if (!protobufList.isModifiable()) {
            dealFilterBuilder.statuses_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        dealFilterBuilder.statuses_.add(str);
    }

    public static void setOrderBy(DealFilter dealFilterBuilder, String str) {
        dealFilterBuilder.getClass();
        str.getClass();
        dealFilterBuilder.orderBy_ = str;
    }

    public static DealFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DealFilterBuilder newBuilder() {
        return (DealFilterBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE -> {
                return new DealFilter();
            }
            case NEW_BUILDER -> {
                return new DealFilterBuilder(getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO -> {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0005\0\0\u0001\u0005\u0005\0\u0004\0\u0001\u021a\u0002\u021a\u0003\u021a\u0004\u0208\u0005\u021a", new Object[]
                        {"ownerIds_", "statuses_", "domains_", "orderBy_", "activeDomainBasements_"});
            }
            case GET_DEFAULT_INSTANCE -> {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER -> {
                Parser<DealFilter> parser = PARSER;
                if (parser == null) {
                    synchronized (DealFilter.class) {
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
