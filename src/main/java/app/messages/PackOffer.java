package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PackOffer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 2;
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int PACKS_AMOUNT_FIELD_NUMBER = 3;
    public static final int PACKS_SUM_PRICE_FIELD_NUMBER = 4;
    private static final PackOffer DEFAULT_INSTANCE = new PackOffer();
    private static volatile Parser<PackOffer> PARSER;
    private long id_;
    private String key_ = "";
    private int packsAmount_;
    private String packsSumPrice_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(PackOffer.class, DEFAULT_INSTANCE);
    }

    public static PackOffer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PackOffer();
            case NEW_BUILDER:
                return new LiteBuilderTwo(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0002\u0003\u0004\u0004\u0208", new Object[]{"key_", "id_", "packsAmount_", "packsSumPrice_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PackOffer> parser = PARSER;
                if (parser == null) {
                    synchronized (PackOffer.class) {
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
}
