package app.ledger;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TransactionScope extends GeneratedMessageLite<TransactionScope, TransactionScopeBuilder> implements MessageLiteOrBuilder {
    public static final int CATEGORIES_FIELD_NUMBER = 4;
    public static final int CURRENCIES_FIELD_NUMBER = 2;
    private static final TransactionScope DEFAULT_INSTANCE = new TransactionScope();
    public static final int DOMAINS_FIELD_NUMBER = 3;
    public static final int OWNER_IDS_FIELD_NUMBER = 1;
    private static volatile Parser<TransactionScope> PARSER;
    private Internal.ProtobufList<String> ownerIds_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<String> currencies_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<String> domains_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<String> categories_ = GeneratedMessageLite.emptyProtobufList();

    public static void addAllCategories(TransactionScope instance, Iterable<String> values) {
        Internal.ProtobufList<String> protobufList = instance.categories_;
        if (!protobufList.isModifiable()) {
            instance.categories_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite.addAll(values, instance.categories_);
    }

    public static void addAllOwnerIds(TransactionScope instance, Iterable<String> values) {
        Internal.ProtobufList<String> protobufList = instance.ownerIds_;
        if (!protobufList.isModifiable()) {
            instance.ownerIds_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite.addAll(values, instance.ownerIds_);
    }

    public static void addDomains(TransactionScope instance, String value) {
        instance.getClass();
        value.getClass();
        Internal.ProtobufList<String> protobufList = instance.domains_;
        if (!protobufList.isModifiable()) {
            instance.domains_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        instance.domains_.add(value);
    }

    public static TransactionScope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TransactionScopeBuilder newBuilder() {
        return (TransactionScopeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TransactionScope();
            case NEW_BUILDER:
                return new TransactionScopeBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0004\u0000\u0001Ț\u0002Ț\u0003Ț\u0004Ț", new Object[]{"ownerIds_", "currencies_", "domains_", "categories_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TransactionScope> tmp = PARSER;
                if (tmp == null) {
                    synchronized (TransactionScope.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(TransactionScope.class, DEFAULT_INSTANCE);
    }
}
