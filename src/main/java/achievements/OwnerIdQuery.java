package achievements;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerIdQuery extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static final OwnerIdQuery DEFAULT_INSTANCE;

    private String ownerId_ = "";

    private static volatile Parser<OwnerIdQuery> PARSER;

    public static final int OWNER_ID_FIELD_NUMBER = 1;

    public OwnerIdQuery() {}
    public static void setOwnerId(OwnerIdQuery instance, String value) {
        instance.getClass();
        value.getClass();
        instance.ownerId_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OwnerIdQuery();
            case NEW_BUILDER:
                return new OwnerIdQueryBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"ownerId_"};
                String strI = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, strI, objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OwnerIdQuery> parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerIdQuery.class) {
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

    public static OwnerIdQuery getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static OwnerIdQueryBuilder newBuilder() {
           return (OwnerIdQueryBuilder) DEFAULT_INSTANCE.createBuilder();
       }
    public static OwnerIdQuery getSharedInstance() {
           return DEFAULT_INSTANCE;
      }
    static {
        DEFAULT_INSTANCE = new OwnerIdQuery();
        registerDefaultInstance(OwnerIdQuery.class, DEFAULT_INSTANCE);
    }
}
