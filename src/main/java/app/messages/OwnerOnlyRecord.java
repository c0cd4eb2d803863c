package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerOnlyRecord extends GeneratedMessageLite<OwnerOnlyRecord, KeyRecordBuilder> implements MessageLiteOrBuilder {
    private static final OwnerOnlyRecord DEFAULT_INSTANCE;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private String ownerId_;
    private static volatile Parser<OwnerOnlyRecord> PARSER;

    public static void setOwnerId(OwnerOnlyRecord record, String string) {
        string.getClass();
        record.ownerId_ = string;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OwnerOnlyRecord();
            }
            case NEW_BUILDER: {
                return new KeyRecordBuilder(OwnerOnlyRecord.getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"ownerId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerOnlyRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser((GeneratedMessageLite)DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static OwnerOnlyRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerOnlyRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyRecordBuilder newBuilder() {
        return (KeyRecordBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    static {
        OwnerOnlyRecord ownerOnlyRecord;
        DEFAULT_INSTANCE = ownerOnlyRecord = new OwnerOnlyRecord();
        GeneratedMessageLite.registerDefaultInstance(OwnerOnlyRecord.class, DEFAULT_INSTANCE);
    }

    private OwnerOnlyRecord() {
        this.ownerId_ = "";
    }
}
