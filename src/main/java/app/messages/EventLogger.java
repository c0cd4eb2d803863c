package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EventLogger extends GeneratedMessageLite<EventLogger, ItemResponseBuilder> implements MessageLiteOrBuilder {
    public static final int ITEM_FIELD_NUMBER = 1;
    private static volatile Parser<EventLogger> PARSER;
    private static final EventLogger DEFAULT_INSTANCE;
    private RentedObject item_;

    static {
        EventLogger defaultInstance = new EventLogger();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EventLogger.class, defaultInstance);
    }

    public static EventLogger getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventLogger getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EventLogger();
            case NEW_BUILDER:
                return new ItemResponseBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(EventLogger.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[] { "item_" });
            case GET_DEFAULT_INSTANCE:
                return EventLogger.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<EventLogger> parser = EventLogger.PARSER;
                if (parser == null) {
                    synchronized (EventLogger.class) {
                        parser = EventLogger.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(EventLogger.DEFAULT_INSTANCE);
                            EventLogger.PARSER = parser;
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

    public final RentedObject getItem() {
        final RentedObject item = this.item_;
        if (item == null) {
            return RentedObject.defaultInstance();
        }
        return item;
    }
}
