package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerRecord2 extends GeneratedMessageLite<OwnerRecord2, OwnerRecordBuilder> implements MessageLiteOrBuilder {
    private static final OwnerRecord2 DEFAULT_INSTANCE;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private String ownerId_;
    private static volatile Parser<OwnerRecord2> PARSER;

    public static void setOwnerId(OwnerRecord2 record, String string) {
        string.getClass();
        record.ownerId_ = string;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OwnerRecord2();
            }
            case NEW_BUILDER: {
                return new OwnerRecordBuilder(OwnerRecord2.getDefaultInstance());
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
                    synchronized (OwnerRecord2.class) {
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

    public static OwnerRecord2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerRecord2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerRecordBuilder newBuilder() {
        return (OwnerRecordBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    static {
        OwnerRecord2 ownerRecord2;
        DEFAULT_INSTANCE = ownerRecord2 = new OwnerRecord2();
        GeneratedMessageLite.registerDefaultInstance(OwnerRecord2.class, DEFAULT_INSTANCE);
    }

    private OwnerRecord2() {
        this.ownerId_ = "";
    }
}
