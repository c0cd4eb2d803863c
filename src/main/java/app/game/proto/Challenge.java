package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Challenge extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 3;
    public static final int CHALLENGE_AMOUNT_FIELD_NUMBER = 6;
    public static final int CHALLENGE_ID_FIELD_NUMBER = 5;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int OWNER_ID_FIELD_NUMBER = 2;
    private static volatile Parser<Challenge> PARSER;
    public static final int STATUS_FIELD_NUMBER = 4;
    private static final Challenge DEFAULT_INSTANCE = new Challenge();
    private int amount_;
    private int challengeAmount_;
    private int challengeId_;
    private String id_ = "", status_ = "";
    private String ownerId_ = "";

    public static Challenge emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Challenge.class, DEFAULT_INSTANCE);
    }

    public static Challenge getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Challenge();
            }
            case NEW_BUILDER: {
                return new ChallengeBuilder(getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"id_", "ownerId_", "amount_", "status_", "challengeId_", "challengeAmount_"};
                String info = "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0208\u0005\u0004\u0006\u0004";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Challenge> parser = PARSER;
                if (parser == null) {
                    synchronized (Challenge.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public final String getId() {
        return this.id_;
    }

    public final String getStatus() {
        return this.status_;
    }

    public final int getAmount() {
        return this.amount_;
    }

    public final int getChallengeAmount() {
        return this.challengeAmount_;
    }
}
