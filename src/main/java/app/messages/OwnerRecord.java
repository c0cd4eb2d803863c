package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static final OwnerRecord DEFAULT_INSTANCE;
    private static volatile Parser<OwnerRecord> PARSER;
    private String ownerId_ = "";

    static {
        OwnerRecord ownerRecord = new OwnerRecord();
        DEFAULT_INSTANCE = ownerRecord;
        GeneratedMessageLite.registerDefaultInstance(OwnerRecord.class, ownerRecord);
    }

    public static void setOwnerId(OwnerRecord ownerRecord, String ownerId) {
        ownerRecord.getClass();
        ownerId.getClass();
        ownerRecord.ownerId_ = ownerId;
    }

    public static OwnerRecord emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerRecord sharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TakeRentMultipleRequest newBuilderInstance() {
        return (TakeRentMultipleRequest) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OwnerRecord();
            case NEW_BUILDER:
                return new TakeRentMultipleRequest(emptyInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"ownerId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
