package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new EmptyMessage4();
            }
            case NEW_BUILDER: {
                return new EmptyMessageBuilder4(EmptyMessage4.getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                String infoObject = "\u0000\u0000";
                
                return newMessageInfo(DEFAULT_INSTANCE, infoObject, null);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<EmptyMessage4> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static EmptyMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final EmptyMessage4 DEFAULT_INSTANCE = new EmptyMessage4();
    private static volatile Parser<EmptyMessage4> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage4.class, DEFAULT_INSTANCE);
    }

    public static EmptyMessage4 getSharedInstance() {
        return DEFAULT_INSTANCE;
    }
}
