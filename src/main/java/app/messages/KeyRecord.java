package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class KeyRecord extends GeneratedMessageLite<KeyRecord, MessageBuilderZero> implements MessageLiteOrBuilder {
    private static final KeyRecord DEFAULT_INSTANCE;
    private static volatile Parser<KeyRecord> PARSER;
    public static final int KEY_FIELD_NUMBER = 1;
    private String key_;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new KeyRecord();
            }
            case NEW_BUILDER: {
                return new MessageBuilderZero(KeyRecord.getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"key_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser((GeneratedMessageLite)DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        KeyRecord keyRecord;
        DEFAULT_INSTANCE = keyRecord = new KeyRecord();
        GeneratedMessageLite.registerDefaultInstance(KeyRecord.class, DEFAULT_INSTANCE);
    }

    public static KeyRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private KeyRecord() {
        this.key_ = "";
    }
}
