package app.paging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PageQuery extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BEFORE_FIELD_NUMBER = 1;
    private String before_ = "";
    public static final int AFTER_FIELD_NUMBER = 2;
    private String after_ = "";
    public static final int LIMIT_FIELD_NUMBER = 3;
    private int limit_;
    private static volatile Parser<PageQuery> PARSER;
    private static final PageQuery DEFAULT_INSTANCE;

    static {
        PageQuery defaultInstance = new PageQuery();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PageQuery.class, defaultInstance);
    }

    public static void setAfter(PageQuery message, String value) {
        message.getClass();
        message.after_ = value;
    }

    public static void setLimit(PageQuery message, int value) {
        message.limit_ = value;
    }

    public static PageQuery getDefaultInstance() {
        return PageQuery.DEFAULT_INSTANCE;
    }

    public static PageQueryBuilder newBuilder() {
        return (PageQueryBuilder) PageQuery.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch(methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new PageQuery();
            }
            case NEW_BUILDER: {
                return new PageQueryBuilder(PageQuery.getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(PageQuery.DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0004",
                        new Object[]{"before_", "after_", "limit_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return PageQuery.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser1 = PageQuery.PARSER;
                if(parser1 == null) {
                    synchronized(PageQuery.class) {
                        parser1 = PageQuery.PARSER;
                        if(parser1 == null) {
                            parser1 = new GeneratedMessageLite.DefaultInstanceBasedParser(PageQuery.DEFAULT_INSTANCE);
                            PageQuery.PARSER = parser1;
                        }
                    }
                }

                return parser1;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return ((byte)1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }

        throw new UnsupportedOperationException();
    }
}
