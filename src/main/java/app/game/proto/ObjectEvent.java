package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ObjectEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int EVENT_FIELD_NUMBER = 2;
    private static final ObjectEvent DEFAULT_INSTANCE;
    public static final int OBJECT_INFO_FIELD_NUMBER = 1;
    private static volatile Parser<ObjectEvent> PARSER = null;
    private String event_ = "";
    private ObjectInfo objectInfo_;

    public static ObjectEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ObjectEvent getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ObjectEvent();
            case NEW_BUILDER:
                return new ObjectEventBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"objectInfo_", "event_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ObjectEvent> parser = PARSER;
                Parser<ObjectEvent> parser2 = parser;
                if (parser == null) {
                    synchronized (ObjectEvent.class) {
                        Parser<ObjectEvent> parser3 = PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            Parser<ObjectEvent> parser4 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser2 = parser4;
                            PARSER = parser4;
                        }
                    }
                    return parser2;
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ObjectInfo getObjectInfo() {
        ObjectInfo objectInfo = this.objectInfo_;
        return objectInfo == null ? ObjectInfo.getSharedDefaultInstance() : objectInfo;
    }

    public final String getEvent() {
        return this.event_;
    }

    static {
        ObjectEvent defaultInstance = new ObjectEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ObjectEvent.class, defaultInstance);
    }
}
