package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BetEventMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BET_FIELD_NUMBER = 1;
    public static final int EVENT_FIELD_NUMBER = 2;
    private static final BetEventMessage DEFAULT_INSTANCE;
    private static volatile Parser<BetEventMessage> PARSER = null;
    private Bet bet_;
    private String event_ = "";

    static {
        BetEventMessage instance = new BetEventMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BetEventMessage.class, instance);
    }

    public BetEventMessage() {
    }

    public static BetEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BetEventMessage getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BetEventMessage();
            case NEW_BUILDER:
                return new BetEventMessageBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002Ȉ", new Object[]{"bet_", "event_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BetEventMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (BetEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final Bet getBet() {
        Bet bet = this.bet_;
        return bet == null ? Bet.getSharedDefaultInstance() : bet;
    }

    public final String getEvent() {
        return this.event_;
    }
}
