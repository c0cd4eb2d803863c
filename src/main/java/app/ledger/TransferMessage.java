package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Objects;

public final class TransferMessage
        extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final TransferMessage DEFAULT_INSTANCE = new TransferMessage();
    public static final int AMOUNT_FIELD_NUMBER = 2;
    private String amount_;
    public static final int CATEGORY_FIELD_NUMBER = 4;
    private String category_;
    public static final int CURRENCY_FIELD_NUMBER = 1;
    private String currency_;
    public static final int DOMAIN_FIELD_NUMBER = 5;
    private String domain_;
    public static final int MESSAGE_FIELD_NUMBER = 3;
    private String message_;
    public static final int OWNER_ID_FIELD_NUMBER = 6;
    private String ownerId_;
    private static volatile Parser<TransferMessage> PARSER;

    public static void setAmount(TransferMessage instance, String value) {
        Objects.requireNonNull(instance);
        Objects.requireNonNull(value);
        instance.amount_ = value;
    }

    public static void setBonusCategory(TransferMessage payload) {
        Objects.requireNonNull(payload);
        payload.category_ = "BONUS_ACCURAL";
    }

    public static void setUsdCurrency(TransferMessage instance) {
        Objects.requireNonNull(instance);
        instance.currency_ = "USD";
    }

    public static void setDomain(TransferMessage instance, String ownerName) {
        Objects.requireNonNull(instance);
        Objects.requireNonNull(ownerName);
        instance.domain_ = ownerName;
    }

    public static void setMessage(TransferMessage instance, String value) {
        Objects.requireNonNull(instance);
        Objects.requireNonNull(value);
        instance.message_ = value;
    }

    public static void setOwnerId(TransferMessage instance, String value) {
        Objects.requireNonNull(instance);
        Objects.requireNonNull(value);
        instance.ownerId_ = value;
    }

    public static TransferMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TransferMessage getDefaultInstanceAlt() {
        return DEFAULT_INSTANCE;
    }

    public static TransferMessageBuilder newBuilder() {
        return (TransferMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public TransferMessage() {
        this.currency_ = "";
        this.amount_ = "";
        this.message_ = "";
        this.category_ = "";
        this.domain_ = "";
        this.ownerId_ = "";
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method,
                                      Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TransferMessage();
            case NEW_BUILDER:
                return new TransferMessageBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO: {
                String pkt = "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208";
                Object[] packedItems = {
                        "currency_",
                        "amount_",
                        "message_",
                        "category_",
                        "domain_",
                        "ownerId_",
                };
                return newMessageInfo(DEFAULT_INSTANCE, pkt, packedItems);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                var slot = PARSER;
                if (slot == null) {
                    synchronized (TransferMessage.class) {
                        slot = PARSER;
                        if (slot == null) {
                            PARSER = slot = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }

                return slot;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }

        throw new UnsupportedOperationException();
    }

    static {
        registerDefaultInstance(TransferMessage.class, DEFAULT_INSTANCE);
    }
}
