package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ObjectsSummary extends GeneratedMessageLite<ObjectsSummary, SimpleRecordBuilder> implements MessageLiteOrBuilder {
    public static final int ALL_OBJECTS_FIELD_NUMBER = 3;
    public static final int BOUGHT_OBJECTS_FIELD_NUMBER = 2;
    public static final int BROKEN_OBJECTS_FIELD_NUMBER = 4;
    public static final int HAS_FREE_CONTINENT_OPEN_FIELD_NUMBER = 1;
    private static final ObjectsSummary DEFAULT_INSTANCE;
    private static volatile Parser<ObjectsSummary> PARSER;
    public static final int REPAIRING_OBJECTS_FIELD_NUMBER = 5;
    public static final int TOTAL_RENT_SIZE_FIELD_NUMBER = 6;
    private int allObjects_;
    private int boughtObjects_;
    private int brokenObjects_;
    private boolean hasFreeContinentOpen_;
    private int repairingObjects_;
    private String totalRentSize_ = "";

    static {
        ObjectsSummary reflectObjectsSummary = new ObjectsSummary();
        DEFAULT_INSTANCE = reflectObjectsSummary;
        GeneratedMessageLite.registerDefaultInstance(ObjectsSummary.class, reflectObjectsSummary);
    }

    public static ObjectsSummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ObjectsSummary defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ObjectsSummary();
            case NEW_BUILDER:
                return new SimpleRecordBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"hasFreeContinentOpen_", "boughtObjects_", "allObjects_", "brokenObjects_", "repairingObjects_", "totalRentSize_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0007\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ObjectsSummary> parser = PARSER;
                if (parser == null) {
                    synchronized (ObjectsSummary.class) {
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

    public final int getAllObjects() {
        return this.allObjects_;
    }

    public final int getBoughtObjects() {
        return this.boughtObjects_;
    }

    public final int getBrokenObjects() {
        return this.brokenObjects_;
    }

    public final int getRepairingObjects() {
        return this.repairingObjects_;
    }

    public final String getTotalRentSize() {
        return this.totalRentSize_;
    }
}
