package app.shop;

import app.messages.StateChange;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GrantedPartWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int GRANTED_PART_FIELD_NUMBER = 1;
    private static volatile Parser<GrantedPartWrapper> PARSER;
    private static final GrantedPartWrapper DEFAULT_INSTANCE = new GrantedPartWrapper();
    private StateChange grantedPart_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GrantedPartWrapper.class, DEFAULT_INSTANCE);
    }

    public static GrantedPartWrapper defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GrantedPartWrapper defaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser newParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GrantedPartWrapper();
            case NEW_BUILDER:
                return new GrantedPartBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objectsInfoToBeInitialized = {"grantedPart_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", objectsInfoToBeInitialized);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GrantedPartWrapper.class) {
                        newParser = PARSER;
                        if (newParser == null) {
                            newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                        }
                    }
                    return newParser;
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

    public final StateChange getGrantedPart() {
        StateChange stateChange = this.grantedPart_;
        return stateChange == null ? StateChange.getEmptyInstance() : stateChange;
    }
}
