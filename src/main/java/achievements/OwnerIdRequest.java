package achievements;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerIdRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static final OwnerIdRequest DEFAULT_INSTANCE;

    private String ownerId_ = "";

    private static volatile Parser<OwnerIdRequest> PARSER;

    public static final int OWNER_ID_FIELD_NUMBER = 1;

    public OwnerIdRequest() {}
    public static void setOwnerId(OwnerIdRequest instance, String value) {
        instance.getClass();
        value.getClass();
        instance.ownerId_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke mInvoke, Object arg1, Object arg2) {
        switch (mInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OwnerIdRequest();
            case NEW_BUILDER:
                return new OwnerIdRequestBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"ownerId_"};
                String strI = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, strI, objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OwnerIdRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerIdRequest.class) {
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

    public static OwnerIdRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static OwnerIdRequestBuilder newBuilder() {
         return (OwnerIdRequestBuilder) DEFAULT_INSTANCE.createBuilder();
     }
    public static OwnerIdRequest getSharedInstance() {
         return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new OwnerIdRequest();
        registerDefaultInstance(OwnerIdRequest.class, DEFAULT_INSTANCE);
    }
}
