package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Participation extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ACTIVE_FROM_FIELD_NUMBER = 3;
    public static final int ACTIVE_TO_FIELD_NUMBER = 4;
    private static final Participation DEFAULT_INSTANCE = new Participation();
    public static final int DOMAIN_FIELD_NUMBER = 5;
    public static final int IS_PARTICIPATE_FIELD_NUMBER = 2;
    public static final int NUMBER_FIELD_NUMBER = 6;
    private static volatile Parser<Participation> PARSER = null;
    public static final int TOURNAMENT_ID_FIELD_NUMBER = 1;
    private long activeFrom_;
    private long activeTo_;
    private boolean isParticipate_;
    private long number_;
    private String tournamentId_ = "";
    private String domain_ = "";

    public Participation() {
    }

    public static ParticipationBuilder newBuilder() {
        return (ParticipationBuilder)Participation.DEFAULT_INSTANCE.createBuilder();
    }

    public static void setActiveFrom(Participation participation, long value) {
        participation.activeFrom_ = value;
    }

    public static void setActiveTo(Participation participation, long value) {
        participation.activeTo_ = value;
    }

    public static void setDomain(Participation participation, String value) {
        participation.getClass();
        value.getClass();
        participation.domain_ = value;
    }

    public static void setIsParticipate(Participation participation, boolean value) {
        participation.isParticipate_ = value;
    }

    public static void setNumber(Participation participation, long value) {
        participation.number_ = value;
    }

    public static void setTournamentId(Participation participation, String value) {
        participation.getClass();
        value.getClass();
        participation.tournamentId_ = value;
    }

    public static Participation sharedDefault() {
        return Participation.DEFAULT_INSTANCE;
    }

    public static Participation sharedDefaultCopy() {
        return Participation.DEFAULT_INSTANCE;
    }

    public final boolean isParticipate() {
        return this.isParticipate_;
    }

    public final long getNumber() {
        return this.number_;
    }

    public final String getTournamentId() {
        return this.tournamentId_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Participation.class, Participation.DEFAULT_INSTANCE);
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object input, Object extra) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Participation();
            case NEW_BUILDER:
                return new ParticipationBuilder(sharedDefault());
            case BUILD_MESSAGE_INFO:
                {
                    Object[] fields = {"tournamentId_", "isParticipate_", "activeFrom_", "activeTo_", "domain_", "number_"};
                    // encoded field layout read by the lite runtime
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0007\u0003\u0002\u0004\u0002\u0005\u0208\u0006\u0002",
                            fields);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    Parser<Participation> parser = PARSER;
                    if (parser == null) {
                        Parser created;
                        synchronized (Participation.class) {
                            created = PARSER;
                            if (created == null) {
                                created = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = created;
                            }
                        }
                        return created;
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getDomain() {
        return this.domain_;
    }

    public final long getActiveFrom() {
        return this.activeFrom_;
    }

    public final long getActiveTo() {
        return this.activeTo_;
    }
}
