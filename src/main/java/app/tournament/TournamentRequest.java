package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import app.market.paging.Pagination;

public final class TournamentRequest extends GeneratedMessageLite<TournamentRequest, TournamentRequestBuilder> implements MessageLiteOrBuilder {
    public static final int FILTER_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static final TournamentRequest DEFAULT_INSTANCE;
    private static volatile Parser<TournamentRequest> PARSER;
    private TournamentFilter filter_;
    private Pagination pagination_;

    static {
        TournamentRequest defaultInstance = new TournamentRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TournamentRequest.class, defaultInstance);
    }

    public static void setFilter(TournamentRequest tournamentRequest, TournamentFilter tournamentFilter) {
        tournamentRequest.getClass();
        tournamentFilter.getClass();
        tournamentRequest.filter_ = tournamentFilter;
    }

    public static TournamentRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TournamentRequest getDefaultRequest() {
        return DEFAULT_INSTANCE;
    }

    public static TournamentRequestBuilder newBuilder() {
        return (TournamentRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override 
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TournamentRequest();
            case NEW_BUILDER:
                return new TournamentRequestBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"filter_", "pagination_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TournamentRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TournamentRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<TournamentRequest> defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
