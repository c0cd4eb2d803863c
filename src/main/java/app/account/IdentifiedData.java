package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class IdentifiedData extends GeneratedMessageLite<IdentifiedData, IdentifiedDataBuilder> implements MessageLiteOrBuilder {
    public static final int DATA_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 2;
    private static volatile Parser<IdentifiedData> PARSER = null;
    private static final IdentifiedData DEFAULT_INSTANCE = new IdentifiedData();
    private User data_;
    private String id_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(IdentifiedData.class, DEFAULT_INSTANCE);
    }

    public static void setData(IdentifiedData identifiedData, User user) {
        identifiedData.getClass();
        user.getClass();
        identifiedData.data_ = user;
    }

    public static void setId(IdentifiedData identifiedData, String str) {
        identifiedData.getClass();
        str.getClass();
        identifiedData.id_ = str;
    }

    public static IdentifiedData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IdentifiedData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IdentifiedDataBuilder newBuilder() {
        return (IdentifiedDataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new IdentifiedData();
            case NEW_BUILDER:
                return new IdentifiedDataBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0002\u0003\u0002\u0000\u0000\u0000\u0002Ȉ\u0003\t", new Object[]{"id_", "data_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<IdentifiedData> parser = PARSER;
                if (parser == null) {
                    synchronized (IdentifiedData.class) {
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
}
