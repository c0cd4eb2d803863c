package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerSummary extends GeneratedMessageLite implements
        MessageLiteOrBuilder {
    private static final OwnerSummary DEFAULT_INSTANCE = new OwnerSummary();
    public static final int COUNT_FIELD_NUMBER = 2;
    private int count_;
    public static final int DOMAIN_FIELD_NUMBER = 3;
    private String domain_;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private String ownerId_;
    private static volatile Parser<OwnerSummary> PARSER;
    public static final int STATUS_FIELD_NUMBER = 4;
    private String status_;

    public static OwnerSummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public OwnerSummary() {
        this.ownerId_ = "";
        this.domain_ = "";
        this.status_ = "";
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OwnerSummary();
            case NEW_BUILDER:
                return new OwnerSummaryBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO: {
                String pkt = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0208\u0004\u0208";
                Object[] packedItems = {
                        "ownerId_",
                        "count_",
                        "domain_",
                        "status_",
                };
                return newMessageInfo(DEFAULT_INSTANCE, pkt, packedItems);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                var slot = PARSER;
                if (slot == null) {
                    synchronized (OwnerSummary.class) {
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

    public final String getDomain() {
        return this.domain_;
    }

    public final int getCount() {
        return this.count_;
    }

    static {
        registerDefaultInstance(OwnerSummary.class, DEFAULT_INSTANCE);
    }
}
