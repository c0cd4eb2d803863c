package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TournamentParticipantEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int EVENT_FIELD_NUMBER = 2;
    private static final TournamentParticipantEvent DEFAULT_INSTANCE;
    private static volatile Parser<TournamentParticipantEvent> PARSER = null;
    public static final int TOURNAMENT_PARTICIPANT_FIELD_NUMBER = 1;
    private String event_ = "";
    private TournamentResult tournamentParticipant_;

    public static TournamentParticipantEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TournamentParticipantEvent getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TournamentParticipantEvent();
            case NEW_BUILDER:
                return new TournamentParticipantEventBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"tournamentParticipant_", "event_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TournamentParticipantEvent> parser = PARSER;
                Parser<TournamentParticipantEvent> parser2 = parser;
                if (parser == null) {
                    synchronized (TournamentParticipantEvent.class) {
                        Parser<TournamentParticipantEvent> parser3 = PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            Parser<TournamentParticipantEvent> parser4 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public final TournamentResult getTournamentParticipant() {
        TournamentResult result = this.tournamentParticipant_;
        return result == null ? TournamentResult.emptyInstance() : result;
    }

    public final String getEvent() {
        return this.event_;
    }

    static {
        TournamentParticipantEvent defaultInstance = new TournamentParticipantEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TournamentParticipantEvent.class, defaultInstance);
    }
}
