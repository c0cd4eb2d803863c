/*
 * Defines a protobuf-lite message type with no fields, whose behaviour the protobuf runtime
 * reaches by calling dynamicMethod with an operation code. One default instance is created and
 * registered when the class loads, and the parser is built lazily from that instance on first
 * request.
 */
package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyRequest2 extends GeneratedMessageLite<EmptyRequest2, EmptyRequestBuilder2> implements MessageLiteOrBuilder {

    public EmptyRequest2() {
    }

    public static EmptyRequest2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static EmptyRequest2 getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object a, Object b) {

        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EmptyRequest2();
            case NEW_BUILDER:
                return new EmptyRequestBuilder2(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // checked again inside it, so racing threads still store only one parser.
                Parser<EmptyRequest2> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyRequest2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Reports the message as initialized unconditionally, so the setter case below has
            // nothing to record.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static final EmptyRequest2 DEFAULT_INSTANCE = new EmptyRequest2();

    static {
        // Runs after the field initializer above, so the registered instance is never null.
        GeneratedMessageLite.registerDefaultInstance(EmptyRequest2.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<EmptyRequest2> PARSER;
}
