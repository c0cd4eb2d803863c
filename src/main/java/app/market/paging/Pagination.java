package app.market.paging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Pagination extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AFTER_FIELD_NUMBER = 2;
    public static final int BEFORE_FIELD_NUMBER = 1;
    public static final int LIMIT_FIELD_NUMBER = 3;
    private static volatile Parser<Pagination> PARSER;
    private static final Pagination DEFAULT_INSTANCE = new Pagination();
    private String before_ = "";
    private String after_ = "";
    private int limit_ = 0;

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Pagination();
            case NEW_BUILDER:
                return new PaginationBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"before_", "after_", "limit_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Pagination> parser = PARSER;
                if (parser == null) {
                    synchronized (Pagination.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<Pagination> defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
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
        GeneratedMessageLite.registerDefaultInstance(Pagination.class, DEFAULT_INSTANCE);
    }

    public static Pagination getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PaginationBuilder newBuilder() {
        return (PaginationBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setAfter(Pagination instance, String value) {
        instance.getClass();
        value.getClass();
        instance.after_ = value;
    }

    public static void setLimit(Pagination instance, int value) {
        instance.limit_ = value;
    }
}
