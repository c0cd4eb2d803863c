package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TournamentOrderRequest extends GeneratedMessageLite<TournamentOrderRequest, TournamentOrderRequestBuilder> implements MessageLiteOrBuilder {
    public static final int DATA_FIELD_NUMBER = 1;
    private static final TournamentOrderRequest DEFAULT_INSTANCE;
    private static volatile Parser<TournamentOrderRequest> PARSER;
    public static final int TOURNAMENT_ID_FIELD_NUMBER = 2;
    private Order data_;
    private String tournamentId_ = "";

    public static void setData(TournamentOrderRequest $this, Order value) {
        value.getClass();
        $this.data_ = value;
    }

    public static void setTournamentId(TournamentOrderRequest $this, String value) {
        value.getClass();
        $this.tournamentId_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TournamentOrderRequest();
            case NEW_BUILDER:
                return new TournamentOrderRequestBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"data_", "tournamentId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\t\u0002\u0208", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<TournamentOrderRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TournamentOrderRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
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

    static {
        GeneratedMessageLite.registerDefaultInstance(TournamentOrderRequest.class, DEFAULT_INSTANCE = new TournamentOrderRequest());
    }

    public static TournamentOrderRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TournamentOrderRequest getInstance() {
        return DEFAULT_INSTANCE;
    }
    public static TournamentOrderRequestBuilder newBuilder() {
        return (TournamentOrderRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

}
