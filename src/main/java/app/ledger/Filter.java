package app.ledger;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Filter extends GeneratedMessageLite<Filter, FilterBuilder> implements MessageLiteOrBuilder {
    public static final int ACTIVE_DOMAIN_BASEMENTS_FIELD_NUMBER = 4;
    private static final Filter DEFAULT_INSTANCE = new Filter();
    public static final int DOMAINS_FIELD_NUMBER = 2;
    public static final int OWNER_IDS_FIELD_NUMBER = 1;
    private static volatile Parser<Filter> PARSER;
    public static final int STATUSES_FIELD_NUMBER = 3;
    private Internal.ProtobufList<String> ownerIds_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<String> domains_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<String> statuses_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<String> activeDomainBasements_ = GeneratedMessageLite.emptyProtobufList();

    public static void addAllActiveDomainBasements(Filter instance, Iterable<String> values) {
        Internal.ProtobufList<String> protobufList = instance.activeDomainBasements_;
        if (!protobufList.isModifiable()) {
            instance.activeDomainBasements_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite.addAll(values, instance.activeDomainBasements_);
    }

    public static void addOwnerIds(Filter instance, String value) {
        instance.getClass();
        value.getClass();
        Internal.ProtobufList<String> protobufList = instance.ownerIds_;
        if (!protobufList.isModifiable()) {
            instance.ownerIds_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        instance.ownerIds_.add(value);
    }

    public static void addStatuses(Filter instance, String value) {
        instance.getClass();
        value.getClass();
        Internal.ProtobufList<String> protobufList = instance.statuses_;
        if (!protobufList.isModifiable()) {
            instance.statuses_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        instance.statuses_.add(value);
    }

    public static Filter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FilterBuilder newBuilder() {
        return (FilterBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Filter();
            case NEW_BUILDER:
                return new FilterBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0004\u0000\u0001Ț\u0002Ț\u0003Ț\u0004Ț", new Object[]{"ownerIds_", "domains_", "statuses_", "activeDomainBasements_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Filter> tmp = PARSER;
                if (tmp == null) {
                    synchronized (Filter.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Filter.class, DEFAULT_INSTANCE);
    }
}
