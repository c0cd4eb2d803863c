package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PositionRank extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BETTER_PERCENT_FIELD_NUMBER = 3;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    public static final int POSITION_FIELD_NUMBER = 2;
    private static final PositionRank DEFAULT_INSTANCE = new PositionRank();
    private static volatile Parser<PositionRank> PARSER;
    private int betterPercent_;
    private String ownerId_ = "";
    private int position_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PositionRank.class, DEFAULT_INSTANCE);
    }

    public static PositionRank getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PositionRank();
            case NEW_BUILDER:
                return new PositionRankBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0004", new Object[]{"ownerId_", "position_", "betterPercent_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PositionRank> parser = PARSER;
                if (parser == null) {
                    synchronized (PositionRank.class) {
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

    public final int getBetterPercent() {
        return betterPercent_;
    }

    public final String getOwnerId() {
        return ownerId_;
    }

    public final int getPosition() {
        return position_;
    }
}
