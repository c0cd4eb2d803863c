package app.paging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PageWindow extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int START_TOKEN_FIELD_NUMBER = 1;
    private String startToken_ = "";
    public static final int END_TOKEN_FIELD_NUMBER = 2;
    private String endToken_ = "";
    public static final int LIMIT_FIELD_NUMBER = 3;
    private int limit_;
    public static final int HAS_MORE_FIELD_NUMBER = 4;
    private boolean hasMore_;
    private static volatile Parser<PageWindow> PARSER;
    private static final PageWindow DEFAULT_INSTANCE;

    static {
        PageWindow defaultInstance = new PageWindow();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PageWindow.class, defaultInstance);
    }

    public static PageWindow getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PageWindow getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch(methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new PageWindow();
            }
            case NEW_BUILDER: {
                return new CursorBuilder(PageWindow.getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(PageWindow.DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0007",
                        new Object[]{"startToken_", "endToken_", "limit_", "hasMore_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return PageWindow.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser1 = PageWindow.PARSER;
                if(parser1 == null) {
                    synchronized(PageWindow.class) {
                        parser1 = PageWindow.PARSER;
                        if(parser1 == null) {
                            parser1 = new GeneratedMessageLite.DefaultInstanceBasedParser(PageWindow.DEFAULT_INSTANCE);
                            PageWindow.PARSER = parser1;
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

    public final String getEndToken() {
        return this.endToken_;
    }

    public final boolean getHasMore() {
        return this.hasMore_;
    }

    public final String getStartToken() {
        return this.startToken_;
    }
}
