package app.tournament;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TournamentRefs
        extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public TournamentRefs() {
        tournamentIds_ = emptyProtobufList();
        participantIds_ = emptyProtobufList();
        tournamentPlacesMemoizedSerializedSize = -1;
        tournamentPlaces_ = emptyLongList();
    }

    private int tournamentPlacesMemoizedSerializedSize;

    public static final int TOURNAMENT_IDS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<String> tournamentIds_;

    public static void addTournamentId(
            TournamentRefs message, String value) {
        value.getClass();
        Internal.ProtobufList<String> tmp = message.tournamentIds_;
        if (!tmp.isModifiable()) {
            message.tournamentIds_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
        message.tournamentIds_.add(value);
    }

    public static final int PARTICIPANT_IDS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<String> participantIds_;

    public static void addAllParticipantIds(
            TournamentRefs message, Iterable<String> values) {
        Internal.ProtobufList<String> tmp = message.participantIds_;
        if (!tmp.isModifiable()) {
            message.participantIds_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
        AbstractMessageLite.addAll(
                values, message.participantIds_);
    }

    public static void addParticipantId(
            TournamentRefs message, String value) {
        value.getClass();
        Internal.ProtobufList<String> tmp = message.participantIds_;
        if (!tmp.isModifiable()) {
            message.participantIds_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
        message.participantIds_.add(value);
    }

    public static final int TOURNAMENT_PLACES_FIELD_NUMBER = 3;
    private Internal.LongList tournamentPlaces_;

    public static TournamentRefsBuilder newBuilder() {
        return (TournamentRefsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TournamentRefs getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TournamentRefs> PARSER;

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TournamentRefs();
            case NEW_BUILDER:
                return new TournamentRefsBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "tournamentIds_",
                        "participantIds_",
                        "tournamentPlaces_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0003\u0000\u0001\u021a\u0002\u021a\u0003%";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<TournamentRefs> parser = PARSER;
                if (parser == null) {
                    synchronized (TournamentRefs.class) {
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



    private static final TournamentRefs DEFAULT_INSTANCE;
    static {
        TournamentRefs defaultInstance = new TournamentRefs();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                TournamentRefs.class, defaultInstance);
    }
}
