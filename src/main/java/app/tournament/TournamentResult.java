package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TournamentResult extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CERTIFICATE_URL_FIELD_NUMBER = 6;
    public static final int FINAL_BALANCE_FIELD_NUMBER = 3;
    public static final int FINAL_PROFIT_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<TournamentResult> PARSER = null;
    public static final int PARTICIPANT_ID_FIELD_NUMBER = 2;
    public static final int TOURNAMENT_FIELD_NUMBER = 7;
    public static final int TOURNAMENT_PLACE_FIELD_NUMBER = 5;
    private long id_;
    private long tournamentPlace_;
    private Tournament tournament_;
    private static final TournamentResult DEFAULT_INSTANCE = new TournamentResult();
    private String participantId_ = "";
    private String finalBalance_ = "";
    private String finalProfit_ = "";
    private String certificateUrl_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(TournamentResult.class, DEFAULT_INSTANCE);
    }

    public static TournamentResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TournamentResult();
            case NEW_BUILDER:
                return new TournamentResultBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0002\u0006\u0208\u0007\t", new Object[]{"id_", "participantId_", "finalBalance_", "finalProfit_", "tournamentPlace_", "certificateUrl_", "tournament_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TournamentResult> parser = PARSER;
                if (parser == null) {
                    synchronized (TournamentResult.class) {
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

    public final String getCertificateUrl() {
        return this.certificateUrl_;
    }

    public final String getFinalBalance() {
        return this.finalBalance_;
    }

    public final String getFinalProfit() {
        return this.finalProfit_;
    }

    public final long getId() {
        return this.id_;
    }

    public final Tournament getTournament() {
        Tournament tournament = this.tournament_;
        return tournament == null ? Tournament.getSharedDefaultInstance() : tournament;
    }

    public final long getTournamentPlace() {
        return this.tournamentPlace_;
    }
}
