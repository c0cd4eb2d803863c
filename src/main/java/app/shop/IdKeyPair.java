package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class IdKeyPair extends GeneratedMessageLite<IdKeyPair, IdKeyBuilder> implements MessageLiteOrBuilder {
    private static final IdKeyPair DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int KEY_FIELD_NUMBER = 2;
    private static volatile Parser<IdKeyPair> PARSER;
    private long id_;
    private String key_ = "";

    public final String getKey() {
        return this.key_;
    }

    static {
        IdKeyPair idKeyPair = new IdKeyPair();
        DEFAULT_INSTANCE = idKeyPair;
        GeneratedMessageLite.registerDefaultInstance(IdKeyPair.class, idKeyPair);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new IdKeyPair();
            case NEW_BUILDER:
                return new IdKeyBuilder(getDefault());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"id_", "key_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<IdKeyPair> tempParser = PARSER;
                if (tempParser == null) {
                    synchronized (IdKeyPair.class) {
                        tempParser = PARSER;
                        if (tempParser == null) {
                            tempParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tempParser;
                        }
                    }
                }
                return tempParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static IdKeyPair getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static IdKeyPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
