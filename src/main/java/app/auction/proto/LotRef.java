package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LotRef extends GeneratedMessageLite<LotRef, SummaryBuilder> implements MessageLiteOrBuilder {
    public static final int LANGUAGE_CODE_FIELD_NUMBER = 3;
    public static final int LOT_ID_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<LotRef> PARSER;
    private static final LotRef DEFAULT_INSTANCE = new LotRef();
    private String ownerId_ = "";
    private int lotId_ = 0;
    private String languageCode_ = "";

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LotRef();
            case NEW_BUILDER:
                return new SummaryBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"ownerId_", "lotId_", "languageCode_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0004\u0003\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LotRef> parser = PARSER;
                if (parser == null) {
                    synchronized (LotRef.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<LotRef> defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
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

    static {
        GeneratedMessageLite.registerDefaultInstance(LotRef.class, DEFAULT_INSTANCE);
    }

    public static LotRef getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setOwnerId(LotRef instance, String value) {
        instance.getClass();
        value.getClass();
        instance.ownerId_ = value;
    }

    public static void setLotId(LotRef instance, int value) {
        instance.lotId_ = value;
    }

    public static void setLanguageCode(LotRef instance, String value) {
        instance.getClass();
        value.getClass();
        instance.languageCode_ = value;
    }

    public static LotRef getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SummaryBuilder newBuilder() {
        return (SummaryBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
