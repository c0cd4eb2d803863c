package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerRef2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int OWNER_ID_FIELD_NUMBER = 1;

    private static final OwnerRef2 DEFAULT_INSTANCE = new OwnerRef2();
    private static volatile Parser<OwnerRef2> PARSER;

    private String ownerId_ = "";

    public static OwnerRef2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerRef2 getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerRefBuilder newBuilder() {
        return (OwnerRefBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static void setOwnerId(OwnerRef2 message, String value) {
        value.getClass();
        message.ownerId_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OwnerRef2();
            case NEW_BUILDER:
                return new OwnerRefBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{
                    "ownerId_"
                };
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OwnerRef2> parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerRef2.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(OwnerRef2.class, DEFAULT_INSTANCE);
    }
}
