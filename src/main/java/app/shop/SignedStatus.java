package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SignedStatus extends GeneratedMessageLite<SignedStatus, SignedStatusBuilder> implements MessageLiteOrBuilder {
    private static final SignedStatus DEFAULT_INSTANCE;
    private static volatile Parser<SignedStatus> PARSER;
    public static final int SIGN_FIELD_NUMBER = 2;
    public static final int STATUS_FIELD_NUMBER = 1;
    private String sign_ = "";
    private boolean status_;

    public final boolean getStatus() {
        return this.status_;
    }

    public final String getSign() {
        return this.sign_;
    }

    static {
        SignedStatus signedStatus = new SignedStatus();
        DEFAULT_INSTANCE = signedStatus;
        GeneratedMessageLite.registerDefaultInstance(SignedStatus.class, signedStatus);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SignedStatus();
            case NEW_BUILDER:
                return new SignedStatusBuilder(getDefault());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"status_", "sign_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SignedStatus> tempParser = PARSER;
                if (tempParser == null) {
                    synchronized (SignedStatus.class) {
                        tempParser = PARSER;
                        if (tempParser == null) {
                            tempParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tempParser;
                        }
                    }
                }
                return tempParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static SignedStatus getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static SignedStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
