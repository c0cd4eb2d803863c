package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Identifier extends GeneratedMessageLite<Identifier, IdentifierBuilder> implements MessageLiteOrBuilder {
    private static final Identifier DEFAULT_INSTANCE = new Identifier();
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<Identifier> PARSER;
    private String id_ = "";

    public static void setId(Identifier instance, String value) {
        instance.getClass();
        value.getClass();
        instance.id_ = value;
    }

    public static Identifier getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Identifier defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IdentifierBuilder newBuilder() {
        return (IdentifierBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Identifier();
            case NEW_BUILDER:
                return new IdentifierBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"id_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Identifier> tmp = PARSER;
                if (tmp == null) {
                    synchronized (Identifier.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Identifier.class, DEFAULT_INSTANCE);
    }
}
