package app.market.paging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PageCursor extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int END_TOKEN_FIELD_NUMBER = 2;
    public static final int HAS_MORE_FIELD_NUMBER = 4;
    public static final int LIMIT_FIELD_NUMBER = 3;
    public static final int START_TOKEN_FIELD_NUMBER = 1;
    private static volatile Parser<PageCursor> PARSER;
    private static final PageCursor DEFAULT_INSTANCE = new PageCursor();
    private String startToken_ = "";
    private String endToken_ = "";
    private int limit_ = 0;
    private boolean hasMore_ = false;

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PageCursor();
            case NEW_BUILDER:
                return new PageCursorBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"startToken_", "endToken_", "limit_", "hasMore_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0007", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PageCursor> parser = PARSER;
                if (parser == null) {
                    synchronized (PageCursor.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<PageCursor> defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(PageCursor.class, DEFAULT_INSTANCE);
    }

    public static PageCursor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PageCursor getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getStartToken() {
        return this.startToken_;
    }

    public final String getEndToken() {
        return this.endToken_;
    }

    public final boolean getHasMore() {
        return this.hasMore_;
    }
}
