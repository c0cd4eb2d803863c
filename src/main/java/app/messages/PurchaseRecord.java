package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PurchaseRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BUY_WITH_FIELD_NUMBER = 3;
    private static final PurchaseRecord DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 4;
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<PurchaseRecord> PARSER;
    private long id_;
    private String ownerId_ = "";
    private String key_ = "";
    private String buyWith_ = "";

    static {
        PurchaseRecord purchaseRecord = new PurchaseRecord();
        DEFAULT_INSTANCE = purchaseRecord;
        GeneratedMessageLite.registerDefaultInstance(PurchaseRecord.class, purchaseRecord);
    }

    public static void setBuyWith(PurchaseRecord purchaseRecord, String buyWith) {
        purchaseRecord.getClass();
        purchaseRecord.buyWith_ = buyWith;
    }

    public static void setKey(PurchaseRecord purchaseRecord, String key) {
        purchaseRecord.getClass();
        key.getClass();
        purchaseRecord.key_ = key;
    }

    public static void setOwnerId(PurchaseRecord purchaseRecord, String ownerId) {
        purchaseRecord.getClass();
        ownerId.getClass();
        purchaseRecord.ownerId_ = ownerId;
    }

    public static PurchaseRecord emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PurchaseRecord sharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CompleteRequest newBuilderInstance() {
        return (CompleteRequest) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PurchaseRecord();
            case NEW_BUILDER:
                return new CompleteRequest(emptyInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0002", new Object[]{"ownerId_", "key_", "buyWith_", "id_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PurchaseRecord.class) {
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
