package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartsUpdate extends GeneratedMessageLite<PartsUpdate, EmptyRecordBuilder> implements MessageLiteOrBuilder {
    public static final int UPDATED_PARTS_FIELD_NUMBER = 1;
    private static final PartsUpdate DEFAULT_INSTANCE;
    private static volatile Parser<PartsUpdate> PARSER;
    private Internal.ProtobufList<StateChange> updatedParts_ = GeneratedMessageLite.emptyProtobufList();

    static {
        PartsUpdate reflectPartsUpdate = new PartsUpdate();
        DEFAULT_INSTANCE = reflectPartsUpdate;
        GeneratedMessageLite.registerDefaultInstance(PartsUpdate.class, reflectPartsUpdate);
    }

    public static PartsUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PartsUpdate defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartsUpdate();
            case NEW_BUILDER:
                return new EmptyRecordBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"updatedParts_", StateChange.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartsUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (PartsUpdate.class) {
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
