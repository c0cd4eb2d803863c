package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserChallengeStatus extends GeneratedMessageLite<app.challenge3.UserChallengeStatus, app.challenge3.UserChallengeStatusBuilder> implements MessageLiteOrBuilder {
    public static final int ACTIVE_AT_FIELD_NUMBER = 4;
    public static final int AMOUNT_FIELD_NUMBER = 1;
    public static final int COMPLETED_AT_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 5;
    private static volatile Parser<UserChallengeStatus> PARSER;
    public static final int STATUS_FIELD_NUMBER = 3;
    private static final UserChallengeStatus DEFAULT_INSTANCE = new UserChallengeStatus();
    private long activeAt_;
    private int amount_;
    private long completedAt_;
    private String id_ = "";
    private String status_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(UserChallengeStatus.class, DEFAULT_INSTANCE);
    }

    public static UserChallengeStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserChallengeStatus getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserChallengeStatus();
            case NEW_BUILDER:
                return new UserChallengeStatusBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"amount_", "completedAt_", "status_", "activeAt_", "id_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002\u0002\u0003Ȉ\u0004\u0002\u0005Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserChallengeStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (UserChallengeStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public final long getActiveAt() {
        return this.activeAt_;
    }

    public final int getAmount() {
        return this.amount_;
    }

    public final long getCompletedAt() {
        return this.completedAt_;
    }

    public final String getId() {
        return this.id_;
    }

    public final String getStatus() {
        return this.status_;
    }
}
