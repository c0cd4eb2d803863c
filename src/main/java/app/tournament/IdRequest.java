package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class IdRequest extends GeneratedMessageLite<IdRequest, IdRequestBuilder> implements MessageLiteOrBuilder {
    private static final IdRequest DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<IdRequest> PARSER;
    private int id_;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IdRequest();
            case NEW_BUILDER:
                return new IdRequestBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"id_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0004", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<IdRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (IdRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(IdRequest.class, DEFAULT_INSTANCE = new IdRequest());
    }

    public static IdRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getId() {
        return this.id_;
    }

}
