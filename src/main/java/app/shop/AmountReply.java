package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AmountReply extends GeneratedMessageLite<AmountReply, AmountReplyBuilder> implements MessageLiteOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 1;
    private static final AmountReply DEFAULT_INSTANCE;
    private static volatile Parser<AmountReply> PARSER;
    private String amount_ = "";

    public final String getAmount() {
        return this.amount_;
    }

    static {
        AmountReply amountReply = new AmountReply();
        DEFAULT_INSTANCE = amountReply;
        GeneratedMessageLite.registerDefaultInstance(AmountReply.class, amountReply);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AmountReply();
            case NEW_BUILDER:
                return new AmountReplyBuilder(getDefault());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"amount_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AmountReply> tempParser = PARSER;
                if (tempParser == null) {
                    synchronized (AmountReply.class) {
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

    public static AmountReply getDefault() {
        return DEFAULT_INSTANCE;
    }
}
