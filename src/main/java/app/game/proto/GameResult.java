package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GameResult extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 9;
    public static final int COMPLETE_RATE_FIELD_NUMBER = 8;
    public static final int DIRECTION_FIELD_NUMBER = 4;
    public static final int ENDS_AT_FIELD_NUMBER = 5;
    public static final int OPEN_RATE_FIELD_NUMBER = 7;
    public static final int OPPONENT_ID_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    public static final int PAIR_FIELD_NUMBER = 3;
    private static final GameResult DEFAULT_INSTANCE;
    private static volatile Parser<GameResult> PARSER = null;
    public static final int RESULT_FIELD_NUMBER = 6;
    private String amount_ = "";
    private String completeRate_ = "";
    private String direction_ = "";
    private long endsAt_;
    private String openRate_ = "";
    private String opponentId_ = "";
    private String ownerId_ = "";
    private String pair_ = "";
    private String result_ = "";

    static {
        GameResult instance = new GameResult();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(GameResult.class, instance);
    }

    public GameResult() {
    }

    public static GameResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GameResult();
            case NEW_BUILDER:
                return new GameResultBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\u0002\u0006Ȉ\u0007Ȉ\bȈ\tȈ", new Object[]{"ownerId_", "opponentId_", "pair_", "direction_", "endsAt_", "result_", "openRate_", "completeRate_", "amount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GameResult> parser = PARSER;
                if (parser == null) {
                    synchronized (GameResult.class) {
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
}
