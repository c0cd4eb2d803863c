package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerId extends GeneratedMessageLite<OwnerId, OwnerIdBuilder> implements MessageLiteOrBuilder {

    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private String ownerId_;

    public OwnerId() {
        ownerId_ = "";
    }

    public static OwnerId getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerId getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object a, Object b) {

        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OwnerId();
            case NEW_BUILDER:
                return new OwnerIdBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] p = new Object[1];
                p[0] = "ownerId_";
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", p);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OwnerId> parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerId.class) {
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

    private static final OwnerId DEFAULT_INSTANCE = new OwnerId();

    static {
        GeneratedMessageLite.registerDefaultInstance(OwnerId.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<OwnerId> PARSER;

    public static void setOwnerId(OwnerId ownerId, String ownerIdStr){
        ownerId.getClass();
        ownerIdStr.getClass();
        ownerId.ownerId_ = ownerIdStr;
    }

    public static OwnerIdBuilder newBuilder() {
        return OwnerId.DEFAULT_INSTANCE.createBuilder();
    }
}
