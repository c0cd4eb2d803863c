package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Tournament
        extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public Tournament() {
    }

    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";

    public final String getId() {
        return id_;
    }

    public static final int PARTICIPANTS_COUNT_FIELD_NUMBER = 2;
    private long participantsCount_;

    public final long getParticipantsCount() {
        return participantsCount_;
    }

    public static final int ACTIVE_FROM_FIELD_NUMBER = 3;
    private long activeFrom_;

    public final long getActiveFrom() {
        return activeFrom_;
    }

    public static final int ACTIVE_TO_FIELD_NUMBER = 4;
    private long activeTo_;

    public final long getActiveTo() {
        return activeTo_;
    }

    public static Tournament getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Tournament> PARSER;

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Tournament();
            case NEW_BUILDER:
                return new TournamentBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "id_",
                        "participantsCount_",
                        "activeFrom_",
                        "activeTo_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0002\u0003\u0002\u0004\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Tournament> parser = PARSER;
                if (parser == null) {
                    synchronized (Tournament.class) {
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


    private static final Tournament DEFAULT_INSTANCE;

    static {
        Tournament defaultInstance = new Tournament();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Tournament.class, defaultInstance);
    }

    public static Tournament getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
