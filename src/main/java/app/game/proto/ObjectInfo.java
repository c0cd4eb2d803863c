package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ObjectInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int FINISH_REPAIR_PRICE_FIELD_NUMBER = 5;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int KEY_FIELD_NUMBER = 3;
    public static final int OWNER_ID_FIELD_NUMBER = 2;
    private static volatile Parser<ObjectInfo> PARSER = null;
    public static final int REPAIR_PRICE_FIELD_NUMBER = 4;
    private static final ObjectInfo DEFAULT_INSTANCE;
    private long id_;
    private String ownerId_ = "";
    private String key_ = "";
    private String repairPrice_ = "";
    private String finishRepairPrice_ = "";

    public final String getFinishRepairPrice() {
        return this.finishRepairPrice_;
    }

    public final String getKey() {
        return this.key_;
    }

    public final String getRepairPrice() {
        return this.repairPrice_;
    }

    public static ObjectInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ObjectInfo getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ObjectInfo();
            case NEW_BUILDER:
                return new ObjectInfoBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"id_", "ownerId_", "key_", "repairPrice_", "finishRepairPrice_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ObjectInfo> parser = PARSER;
                Parser<ObjectInfo> parser2 = parser;
                if (parser == null) {
                    synchronized (ObjectInfo.class) {
                        Parser<ObjectInfo> parser3 = PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            Parser<ObjectInfo> parser4 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser2 = parser4;
                            PARSER = parser4;
                        }
                    }
                    return parser2;
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ObjectInfo defaultInstance = new ObjectInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ObjectInfo.class, defaultInstance);
    }
}
