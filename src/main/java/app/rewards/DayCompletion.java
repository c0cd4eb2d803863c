package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DayCompletion extends GeneratedMessageLite<DayCompletion, RequestBuilderC> implements MessageLiteOrBuilder {

    public static final int DAY_FIELD_NUMBER = 1;
    private int day_;

    public final int getDay() {
        return this.day_;
    }

    public static final int COMPLETED_AT_FIELD_NUMBER = 2;
    private long completedAt_;

    public final long getCompletedAt() {
        return this.completedAt_;
    }

    public DayCompletion() {
    }

    public static DayCompletion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object a, Object b) {

        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DayCompletion();
            case NEW_BUILDER:
                return new RequestBuilderC(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] p = new Object[2];
                p[0] = "day_";
                p[1] = "completedAt_";
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0004\u0002\u0010", p);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DayCompletion> parser = PARSER;
                if (parser == null) {
                    synchronized (DayCompletion.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<DayCompletion>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private static final DayCompletion DEFAULT_INSTANCE;

    static {
        DayCompletion DEFAULT = new DayCompletion();
        DEFAULT_INSTANCE = DEFAULT;
        GeneratedMessageLite.registerDefaultInstance(DayCompletion.class, DEFAULT);
    }

    private static volatile Parser<DayCompletion> PARSER;
}
