package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RoundSummary extends GeneratedMessageLite<RoundSummary, RoundSummaryBuilder> implements MessageLiteOrBuilder {
    public static final int BETS_NUMBER_FIELD_NUMBER = 2;
    public static final int HOLD_SIZE_FIELD_NUMBER = 3;
    public static final int PARTICIPANTS_NUMBER_FIELD_NUMBER = 1;
    private static final RoundSummary DEFAULT_INSTANCE = new RoundSummary();
    private static volatile Parser<RoundSummary> PARSER = null;
    private int betsNumber_;
    private String holdSize_ = "";
    private int participantsNumber_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RoundSummary.class, DEFAULT_INSTANCE);
    }

    public static RoundSummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RoundSummary getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getBetsNumber() {
        return this.betsNumber_;
    }

    public final String getHoldSize() {
        return this.holdSize_;
    }

    public final int getParticipantsNumber() {
        return this.participantsNumber_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoundSummary();
            case NEW_BUILDER:
                return new RoundSummaryBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003Ȉ", new Object[]{"participantsNumber_", "betsNumber_", "holdSize_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoundSummary> parser = PARSER;
                if (parser == null) {
                    synchronized (RoundSummary.class) {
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
}
