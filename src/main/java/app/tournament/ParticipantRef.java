package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ParticipantRef extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int PARTICIPANT_ID_FIELD_NUMBER = 2;
    private static final ParticipantRef DEFAULT_INSTANCE;
    private static volatile Parser<ParticipantRef> PARSER;
    private String id_ = "";
    private String participantId_ = "";

    static {
        ParticipantRef defaultInstance = new ParticipantRef();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ParticipantRef.class, defaultInstance);
    }

    public static void setId(ParticipantRef participantRef, String str) {
        participantRef.getClass();
        str.getClass();
        participantRef.id_ = str;
    }

    public static void setParticipantId(ParticipantRef participantRef, String str) {
        participantRef.getClass();
        str.getClass();
        participantRef.participantId_ = str;
    }

    public static ParticipantRef getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ParticipantRef getDefaultRef() {
        return DEFAULT_INSTANCE;
    }

    public static ParticipantRefBuilder newBuilder() {
        return (ParticipantRefBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override 
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ParticipantRef();
            case NEW_BUILDER:
                return new ParticipantRefBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"id_", "participantId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ParticipantRef> parser = PARSER;
                if (parser == null) {
                    synchronized (ParticipantRef.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<ParticipantRef> defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            return defaultInstanceBasedParser;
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
