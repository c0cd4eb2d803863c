package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerType extends GeneratedMessageLite<OwnerType, OwnerTypeBuilder> implements MessageLiteOrBuilder {

    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private String ownerId_;

    public static final int TYPE_FIELD_NUMBER = 2;
    private String type_;

    public OwnerType() {
        ownerId_ = "";
        type_ = "";
    }

    public static OwnerType getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerType getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object a, Object b) {

        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OwnerType();
            case NEW_BUILDER:
                return new OwnerTypeBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] p = new Object[2];
                p[0] = "ownerId_";
                p[1] = "type_";
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", p);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OwnerType> parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerType.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<OwnerType>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private static final OwnerType DEFAULT_INSTANCE;

    static {
        OwnerType DEFAULT = new OwnerType();
        DEFAULT_INSTANCE = DEFAULT;
        GeneratedMessageLite.registerDefaultInstance(OwnerType.class, DEFAULT);
    }

    private static volatile Parser<OwnerType> PARSER;

    public static void setOwnerId(OwnerType type, String id){
        type.getClass();
        id.getClass();
        type.ownerId_ = id;
    }

    public static void setType(OwnerType type, String typeStr){
        type.getClass();
        typeStr.getClass();
        type.type_ = typeStr;
    }

    public static OwnerTypeBuilder newBuilder() {
        return OwnerType.DEFAULT_INSTANCE.createBuilder();
    }
}
