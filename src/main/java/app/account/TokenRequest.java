package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TokenRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser<TokenRequest> PARSER = null;
    public static final int TOKEN_FIELD_NUMBER = 1;
    private static final TokenRequest DEFAULT_INSTANCE = new TokenRequest();
    private String token_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(TokenRequest.class, DEFAULT_INSTANCE);
    }

    public static void setToken(TokenRequest tokenRequest, String str) {
        tokenRequest.getClass();
        str.getClass();
        tokenRequest.token_ = str;
    }

    public static TokenRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TokenRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TokenRequestBuilder newBuilder() {
        return (TokenRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TokenRequest();
            case NEW_BUILDER:
                return new TokenRequestBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"token_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TokenRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TokenRequest.class) {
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
