package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Participant
        extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public Participant() {
    }

    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";

    public static void setId(
            Participant message, String value) {
        value.getClass();

        message.id_ = value;
    }

    public static final int PARTICIPANT_ID_FIELD_NUMBER = 2;
    private String participantId_ = "";

    public static void setParticipantId(
            Participant message, String value) {
        value.getClass();

        message.participantId_ = value;
    }

    public static ParticipantBuilder newBuilder() {
        return (ParticipantBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Participant getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Participant> PARSER;

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Participant();
            case NEW_BUILDER:
                return new ParticipantBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "id_",
                        "participantId_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Participant> parser = PARSER;
                if (parser == null) {
                    synchronized (Participant.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Participant DEFAULT_INSTANCE;

    static {
        Participant defaultInstance = new Participant();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Participant.class, defaultInstance);
    }

    public static Participant getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
