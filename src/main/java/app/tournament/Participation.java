package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Participation extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IS_BALANCE_MERGED_FIELD_NUMBER = 5;
    public static final int IS_REWARDED_FIELD_NUMBER = 8;
    public static final int IS_WINNER_FIELD_NUMBER = 6;
    private static volatile Parser<Participation> PARSER = null;
    public static final int PARTICIPANT_ID_FIELD_NUMBER = 3;
    public static final int PARTICIPANT_ROLE_FIELD_NUMBER = 7;
    public static final int PARTICIPATED_AT_FIELD_NUMBER = 4;
    public static final int TOURNAMENT_ID_FIELD_NUMBER = 2;
    private long id_;
    private boolean isBalanceMerged_;
    private boolean isRewarded_;
    private boolean isWinner_;
    private long participatedAt_;
    private static final Participation DEFAULT_INSTANCE = new Participation();
    private String tournamentId_ = "";
    private String participantId_ = "";
    private String participantRole_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Participation.class, DEFAULT_INSTANCE);
    }

    public static Participation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Participation();
            case NEW_BUILDER:
                return new PlaceholderBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0002\u0005\u0007\u0006\u0007\u0007\u0208\b\u0007", new Object[]{"id_", "tournamentId_", "participantId_", "participatedAt_", "isBalanceMerged_", "isWinner_", "participantRole_", "isRewarded_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Participation> parser = PARSER;
                if (parser == null) {
                    synchronized (Participation.class) {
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

    public final boolean isBalanceMerged() {
        return this.isBalanceMerged_;
    }

    public final String getParticipantId() {
        return this.participantId_;
    }

    public final String getTournamentId() {
        return this.tournamentId_;
    }
}
