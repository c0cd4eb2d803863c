package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LotFilter extends GeneratedMessageLite<LotFilter, LotFilterBuilder> implements MessageLiteOrBuilder {
    public static final int LANGUAGE_CODE_FIELD_NUMBER = 2;
    public static final int LOT_ID_FIELD_NUMBER = 3;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static final LotFilter DEFAULT_INSTANCE = new LotFilter();
    private static volatile Parser<LotFilter> PARSER = null;
    private int lotId_;
    private String ownerId_ = "";
    private String languageCode_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(LotFilter.class, DEFAULT_INSTANCE);
    }

    public static LotFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LotFilterBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setLotId(LotFilter lotFilter, int i) {
        lotFilter.lotId_ = i;
    }

    public static void setOwnerId(LotFilter lotFilter, String str) {
        lotFilter.getClass();
        str.getClass();
        lotFilter.ownerId_ = str;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LotFilter();
            case NEW_BUILDER:
                return new LotFilterBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u0004", new Object[]{"ownerId_", "languageCode_", "lotId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LotFilter> parser = PARSER;
                if (parser == null) {
                    synchronized (LotFilter.class) {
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
