package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SubscriptionRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static final SubscriptionRecord DEFAULT_INSTANCE;
    private static volatile Parser<SubscriptionRecord> PARSER;
    private String ownerId_ = "";
    private String key_ = "";

    static {
        SubscriptionRecord instance0 = new SubscriptionRecord();
        DEFAULT_INSTANCE = instance0;
        GeneratedMessageLite.registerDefaultInstance(SubscriptionRecord.class, instance0);
    }

    public static void setKey(SubscriptionRecord instance, String value) {
        instance.getClass();
        instance.key_ = value;
    }

    public static void setOwnerId(SubscriptionRecord instance, String value) {
        instance.getClass();
        value.getClass();
        instance.ownerId_ = value;
    }

    public static SubscriptionRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SubscriptionRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SubscriptionRecordBuilder newBuilder() {
        return (SubscriptionRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SubscriptionRecord();
            case NEW_BUILDER:
                return new SubscriptionRecordBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"ownerId_", "key_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SubscriptionRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (SubscriptionRecord.class) {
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
}
