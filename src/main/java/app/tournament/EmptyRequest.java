/*
 * Defines a protocol buffers lite message with no fields of its own. The protobuf runtime drives
 * it through dynamicMethod, which creates new instances and builders, supplies message metadata,
 * and returns one shared default instance and a parser built on first request.
 */
package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyRequest extends GeneratedMessageLite<EmptyRequest, EmptyBuilder> implements MessageLiteOrBuilder {
    /**
     * Set once by the static initializer and returned by both static getters and the
     * GET_DEFAULT_INSTANCE case.
     */
    private static final EmptyRequest DEFAULT_INSTANCE;
    private static volatile Parser<EmptyRequest> PARSER;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EmptyRequest();
            case NEW_BUILDER:
                return new EmptyBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                // The field-name array is null because the class declares no fields for the
                // runtime to map.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read without a lock, then checked
                // again under the class lock, so concurrent first calls create only one parser,
                // which every later call reuses.
                Parser<EmptyRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, so the matching SET case has nothing
                // to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Creates the default instance and registers it with the runtime when the class loads,
        // before any builder or parser can ask for it.
        GeneratedMessageLite.registerDefaultInstance(EmptyRequest.class, DEFAULT_INSTANCE = new EmptyRequest());
    }

    public static EmptyRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared instance as getDefaultInstance.
     */
    public static EmptyRequest getInstance() {
        return DEFAULT_INSTANCE;
    }



}
