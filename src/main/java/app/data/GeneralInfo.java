package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;

public final class GeneralInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final GeneralInfo DEFAULT_INSTANCE;
    public static final int GENERAL_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private LastTimeUpdate general_;

    static {
        GeneralInfo generalInfo = new GeneralInfo();
        DEFAULT_INSTANCE = generalInfo;
        GeneratedMessageLite.registerDefaultInstance(GeneralInfo.class, generalInfo);
    }

    public static void setGeneral(GeneralInfo $this, LastTimeUpdate value) {
        value.getClass();
        $this.general_ = value;
    }

    public static GeneralInfo getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static GeneralInfo getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    public static GeneralInfo parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GeneralInfo();
            case NEW_BUILDER:
                return new GeneralBuilder(getDefault());
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"general_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily created with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GeneralInfo.class) {
                        Parser lookup = PARSER;
                        parser = lookup;
                        if (lookup == null) {
                            DefaultInstanceBasedParser i = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = i;
                            parser = i;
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
}
