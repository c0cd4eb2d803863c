package app.tournament;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TournamentFilter extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ONLY_WINNERS_FIELD_NUMBER = 5;
    public static final int ORDER_BY_FIELD_NUMBER = 6;
    public static final int PARTICIPANT_IDS_FIELD_NUMBER = 2;
    public static final int PARTICIPATED_FROM_FIELD_NUMBER = 3;
    public static final int PARTICIPATED_TO_FIELD_NUMBER = 4;
    public static final int TOURNAMENT_IDS_FIELD_NUMBER = 1;
    private static final TournamentFilter DEFAULT_INSTANCE;
    private static volatile Parser<TournamentFilter> PARSER;
    private boolean onlyWinners_;
    private long participatedFrom_;
    private long participatedTo_;
    private Internal.ProtobufList<String> tournamentIds_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<String> participantIds_ = GeneratedMessageLite.emptyProtobufList();
    private String orderBy_ = "";

    static {
        TournamentFilter defaultInstance = new TournamentFilter();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TournamentFilter.class, defaultInstance);
    }

    public static void addParticipantIds(TournamentFilter tournamentFilter, String value) {
        tournamentFilter.getClass();
        value.getClass();
        Internal.ProtobufList<String> protobufList = tournamentFilter.participantIds_;
        if (!protobufList.isModifiable()) {
            tournamentFilter.participantIds_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        tournamentFilter.participantIds_.add(value);
    }

    public static void addAllParticipantIds(TournamentFilter tournamentFilter, Iterable iterable) {
        Internal.ProtobufList<String> protobufList = tournamentFilter.participantIds_;
        if (!protobufList.isModifiable()) {
            tournamentFilter.participantIds_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite.addAll(iterable, tournamentFilter.participantIds_);
    }

    public static void addAllTournamentIds(TournamentFilter tournamentFilter, Iterable iterable) {
        Internal.ProtobufList<String> protobufList = tournamentFilter.tournamentIds_;
        if (!protobufList.isModifiable()) {
            tournamentFilter.tournamentIds_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite.addAll(iterable, tournamentFilter.tournamentIds_);
    }

    public static TournamentFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AuctionStore newBuilder() {
        return (AuctionStore) DEFAULT_INSTANCE.createBuilder();
    }

    @Override 
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TournamentFilter();
            case NEW_BUILDER:
                return new AuctionStore(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"tournamentIds_", "participantIds_", "participatedFrom_", "participatedTo_", "onlyWinners_", "orderBy_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0002\u0000\u0001\u021a\u0002\u021a\u0003\u0002\u0004\u0002\u0005\u0007\u0006\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TournamentFilter> parser = PARSER;
                if (parser == null) {
                    synchronized (TournamentFilter.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<TournamentFilter> defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
