package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CodeName extends GeneratedMessageLite<CodeName, CodeNameBuilder> implements MessageLiteOrBuilder {

    public static final int CODE_FIELD_NUMBER = 1;
    private String code_;

    public final String getCode() {
        return this.code_;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;

    public final String getName() {
        return this.name_;
    }

    public CodeName() {
        code_ = "";
        name_ = "";
    }

    public static CodeName getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object a, Object b) {

        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CodeName();
            case NEW_BUILDER:
                return new CodeNameBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] p = new Object[2];
                p[0] = "code_";
                p[1] = "name_";
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", p);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CodeName> parser = PARSER;
                if (parser == null) {
                    synchronized (CodeName.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CodeName>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private static final CodeName DEFAULT_INSTANCE;

    static {
        CodeName DEFAULT = new CodeName();
        DEFAULT_INSTANCE = DEFAULT;
        GeneratedMessageLite.registerDefaultInstance(CodeName.class, DEFAULT);
    }

    private static volatile Parser<CodeName> PARSER;
}
