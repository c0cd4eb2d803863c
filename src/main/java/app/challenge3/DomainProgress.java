package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DomainProgress extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 2;
    public static final int DOMAIN_FIELD_NUMBER = 1;
    private static final DomainProgress DEFAULT_INSTANCE = new DomainProgress();
    private static volatile Parser<DomainProgress> PARSER;
    public static final int PROGRESS_FIELD_NUMBER = 3;
    private String amount_ = "";
    private String domain_ = "";
    private String progress_ = "";

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DomainProgress();
            case NEW_BUILDER:
                return new DomainProgressBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", new Object[]{"domain_", "amount_", "progress_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DomainProgress> parser = PARSER;
                if (parser == null) {
                    synchronized (DomainProgress.class) {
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

    public static DomainProgress getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getDomain() {
        return this.domain_;
    }

    public final String getAmount() {
        return this.amount_;
    }

    public final String getProgress() {
        return this.progress_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DomainProgress.class, DEFAULT_INSTANCE);
    }

    public static DomainProgress getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
