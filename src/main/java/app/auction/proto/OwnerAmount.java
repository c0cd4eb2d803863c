package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerAmount extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 2;
    public static final int CREATED_AT_FIELD_NUMBER = 3;
    private static final OwnerAmount DEFAULT_INSTANCE = new OwnerAmount();
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<OwnerAmount> PARSER = null;
    private long createdAt_;
    private String ownerId_ = "";
    private String amount_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(OwnerAmount.class, DEFAULT_INSTANCE);
    }

    public static OwnerAmount getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Parser<OwnerAmount> currentParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OwnerAmount();
            case NEW_BUILDER:
                return new OwnerAmountBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u0002", new Object[]{"ownerId_", "amount_", "createdAt_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OwnerAmount> p = PARSER;
                if (p == null) {
                    synchronized (OwnerAmount.class) {
                        currentParser = PARSER;
                        if (currentParser == null) {
                            currentParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = currentParser;
                        }
                    }
                    return currentParser;
                }
                return p;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getAmount() {
        return this.amount_;
    }

    public final String getOwnerId() {
        return this.ownerId_;
    }

    public final long getCreatedAt() {
        return this.createdAt_;
    }
}
