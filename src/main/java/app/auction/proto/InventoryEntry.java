package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class InventoryEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BOUGHT_FIELD_NUMBER = 2;
    private static final InventoryEntry DEFAULT_INSTANCE = new InventoryEntry();
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IS_ACTIVATED_FIELD_NUMBER = 3;
    public static final int OWNER_ID_FIELD_NUMBER = 4;
    private static volatile Parser<InventoryEntry> PARSER = null;
    private int bought_;
    private int id_;
    private boolean isActivated_;
    private String ownerId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(InventoryEntry.class, DEFAULT_INSTANCE);
    }

    public final int getId() {
        return this.id_;
    }

    public final String getOwnerId() {
        return this.ownerId_;
    }

    public final boolean isActivated() {
        return this.isActivated_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new InventoryEntry();
            case NEW_BUILDER:
                return new InventoryEntryBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0007\u0004\u0208", new Object[]{"id_", "bought_", "isActivated_", "ownerId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InventoryEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (InventoryEntry.class) {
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

    public static InventoryEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
