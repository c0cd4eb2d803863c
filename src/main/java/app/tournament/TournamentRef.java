package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TournamentRef extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser<TournamentRef> PARSER = null;
    public static final int TOURNAMENT_ID_FIELD_NUMBER = 1;
    private static final TournamentRef DEFAULT_INSTANCE = new TournamentRef();
    private String tournamentId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(TournamentRef.class, DEFAULT_INSTANCE);
    }

    public static TournamentRef getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TournamentRef();
            case NEW_BUILDER:
                return new TournamentRefBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"tournamentId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TournamentRef> parser = PARSER;
                if (parser == null) {
                    synchronized (TournamentRef.class) {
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

    public final String getTournamentId() {
        return this.tournamentId_;
    }
}
