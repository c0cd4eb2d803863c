package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ProfileRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static final ProfileRecord DEFAULT_INSTANCE;
    private static volatile Parser<ProfileRecord> PARSER;
    private String ownerId_ = "";
    private String key_ = "";

    static {
        ProfileRecord instance0 = new ProfileRecord();
        DEFAULT_INSTANCE = instance0;
        GeneratedMessageLite.registerDefaultInstance(ProfileRecord.class, instance0);
    }

    public static void setKey(ProfileRecord instance, String value) {
        instance.getClass();
        instance.key_ = value;
    }

    public static void setOwnerId(ProfileRecord instance, String value) {
        instance.getClass();
        value.getClass();
        instance.ownerId_ = value;
    }

    public static ProfileRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProfileRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProfileRecordBuilder newBuilder() {
        return (ProfileRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProfileRecord();
            case NEW_BUILDER:
                return new ProfileRecordBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"ownerId_", "key_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ProfileRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (ProfileRecord.class) {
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
