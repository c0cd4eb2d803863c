package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerInfo
        extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public OwnerInfo() {
    }

    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private String ownerId_ = "";

    public static void setOwnerId(
            OwnerInfo message, String value) {
        value.getClass();

        message.ownerId_ = value;
    }

    public static OwnerInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<OwnerInfo> PARSER;

    public static OwnerInfoBuilder newBuilder() {
        return (OwnerInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OwnerInfo();
            case NEW_BUILDER:
                return new OwnerInfoBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "ownerId_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<OwnerInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final OwnerInfo DEFAULT_INSTANCE;

    static {
        OwnerInfo defaultInstance = new OwnerInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                OwnerInfo.class, defaultInstance);
    }

    public static OwnerInfo getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
