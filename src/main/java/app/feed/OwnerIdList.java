package app.feed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerIdList extends GeneratedMessageLite<OwnerIdList, OwnerIdListBuilder> implements MessageLiteOrBuilder {
    private static final OwnerIdList DEFAULT_INSTANCE;
    public static final int IDS_FIELD_NUMBER = 1;
    public static final int OWNER_ID_FIELD_NUMBER = 2;
    private static volatile Parser<OwnerIdList> PARSER = null;
    private Internal.ProtobufList<String> ids_ = GeneratedMessageLite.emptyProtobufList();
    private String ownerId_ = "";

    static {
        OwnerIdList defaultInstance = new OwnerIdList();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OwnerIdList.class, defaultInstance);
    }

    public static void addIds(OwnerIdList message, String value) {
        value.getClass();
        Internal.ProtobufList<String> ids = message.ids_;
        // Replace a shared immutable list with a mutable copy before adding
        if (!ids.isModifiable()) {
            message.ids_ = GeneratedMessageLite.mutableCopy(ids);
        }
        message.ids_.add(value);
    }

    public static void setOwnerId(OwnerIdList message, String value) {
        value.getClass();
        message.ownerId_ = value;
    }

    public static OwnerIdList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerIdList emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerIdListBuilder newBuilder() {
        return (OwnerIdListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OwnerIdList();
            case NEW_BUILDER:
                return new OwnerIdListBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001Ț\u0002Ȉ", new Object[]{"ids_", "ownerId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OwnerIdList> parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerIdList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
}
