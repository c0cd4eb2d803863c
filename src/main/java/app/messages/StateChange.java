package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StateChange extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 3;
    public static final int CURRENT_STATE_FIELD_NUMBER = 5;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int KEY_FIELD_NUMBER = 2;
    private static final StateChange DEFAULT_INSTANCE = new StateChange();
    private static volatile Parser<StateChange> PARSER;
    public static final int PREVIOUS_STATE_FIELD_NUMBER = 4;
    private int amount_;
    private LevelInfo currentState_;
    private long id_;
    private String key_ = "";
    private LevelInfo previousState_;

    static {
        GeneratedMessageLite.registerDefaultInstance(StateChange.class, DEFAULT_INSTANCE);
    }

    public static StateChange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StateChange getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new StateChange();
            case NEW_BUILDER:
                return new StateChangeBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0004\u0004\t\u0005\t", new Object[]{"id_", "key_", "amount_", "previousState_", "currentState_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StateChange> parser = PARSER;
                if (parser == null) {
                    synchronized (StateChange.class) {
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

    public final int getAmount() {
        return this.amount_;
    }

    public final LevelInfo getCurrentState() {
        LevelInfo levelInfo = this.currentState_;
        return levelInfo != null ? levelInfo : LevelInfo.getEmptyInstance();
    }

    public final long getId() {
        return this.id_;
    }

    public final String getKey() {
        return this.key_;
    }

    public final LevelInfo getPreviousState() {
        LevelInfo levelInfo = this.previousState_;
        return levelInfo != null ? levelInfo : LevelInfo.getEmptyInstance();
    }
}
