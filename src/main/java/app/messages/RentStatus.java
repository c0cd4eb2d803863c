package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RentStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int LEVEL_FIELD_NUMBER = 1;
    private static volatile Parser<RentStatus> PARSER;
    public static final int POINTS_FIELD_NUMBER = 3;
    public static final int RENT_EXPERIENCE_FIELD_NUMBER = 4;
    public static final int RENT_FIELD_NUMBER = 2;
    private static final RentStatus DEFAULT_INSTANCE;
    private int level_;
    private String rent_ = "";
    private String points_ = "";
    private String rentExperience_ = "";

    static {
        RentStatus defaultInstance = new RentStatus();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RentStatus.class, defaultInstance);
    }

    public static RentStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RentStatus();
            case NEW_BUILDER:
                return new RentStatusBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(RentStatus.DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0208", new Object[] { "level_", "rent_", "points_", "rentExperience_" });
            case GET_DEFAULT_INSTANCE:
                return RentStatus.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<RentStatus> parser = RentStatus.PARSER;
                if (parser == null) {
                    synchronized (RentStatus.class) {
                        parser = RentStatus.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(RentStatus.DEFAULT_INSTANCE);
                            RentStatus.PARSER = parser;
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

    public final int getLevel() {
        return this.level_;
    }

    public final String getPoints() {
        return this.points_;
    }

    public final String getRent() {
        return this.rent_;
    }
}
