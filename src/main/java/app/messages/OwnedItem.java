package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnedItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 3;
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<OwnedItem> PARSER;
    private static final OwnedItem DEFAULT_INSTANCE;
    private long amount_;
    private long id_;
    private String ownerId_ = "";
    private String key_ = "";

    static {
        OwnedItem defaultInstance = new OwnedItem();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OwnedItem.class, defaultInstance);
    }

    public static OwnedItemBuilder newBuilder() {
        return (OwnedItemBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setAmount(final OwnedItem ownedItem, final long amount_) {
        ownedItem.amount_ = amount_;
    }

    public static void setKey(final OwnedItem ownedItem, final String key_) {
        ownedItem.getClass();
        key_.getClass();
        ownedItem.key_ = key_;
    }

    public static void setOwnerId(final OwnedItem ownedItem, final String ownerId_) {
        ownedItem.getClass();
        ownerId_.getClass();
        ownedItem.ownerId_ = ownerId_;
    }

    public static OwnedItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnedItem getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OwnedItem();
            case NEW_BUILDER:
                return new OwnedItemBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0002\u0004\u0002", new Object[] { "ownerId_", "key_", "id_", "amount_" });
            case GET_DEFAULT_INSTANCE:
                return OwnedItem.DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<OwnedItem> parser = OwnedItem.PARSER;
                if (parser == null) {
                    synchronized (OwnedItem.class) {
                        parser = OwnedItem.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(OwnedItem.DEFAULT_INSTANCE);
                            OwnedItem.PARSER = parser;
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
}
