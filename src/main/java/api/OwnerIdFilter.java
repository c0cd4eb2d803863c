package api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerIdFilter extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int OWNER_IDS_FIELD_NUMBER = 1;
    private static volatile Parser<OwnerIdFilter> PARSER;
    private static final OwnerIdFilter DEFAULT_INSTANCE;
    private Internal.ProtobufList<String> ownerIds_ = GeneratedMessageLite.emptyProtobufList();

    static {
        OwnerIdFilter ownerIdFilter = new OwnerIdFilter();
        DEFAULT_INSTANCE = ownerIdFilter;
        GeneratedMessageLite.registerDefaultInstance(OwnerIdFilter.class, ownerIdFilter);
    }

    public static OwnerIdFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke arg, Object obj, Object obj2) {
        switch (arg) {
            case NEW_MUTABLE_INSTANCE:
                return new OwnerIdFilter();
            case NEW_BUILDER:
                return new OwnerIdFilterBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001Ț", new Object[]{"ownerIds_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerIdFilter.class) {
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

    public static OwnerIdFilterBuilder newBuilder() {
        return (OwnerIdFilterBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addOwnerIds(OwnerIdFilter $this, String value) {
        if (value != null) {
            Internal.ProtobufList<String> protobufList = $this.ownerIds_;
            if (!protobufList.isModifiable()) {
                $this.ownerIds_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
            $this.ownerIds_.add(value);
            return;
        }
        throw null;
    }
}
