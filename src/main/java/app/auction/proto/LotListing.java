package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LotListing extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final LotListing DEFAULT_INSTANCE;
    public static final int LANGUAGE_CODE_FIELD_NUMBER = 4;
    public static final int LOT_ID_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<LotListing> PARSER = null;
    public static final int PRICE_FIELD_NUMBER = 3;
    private int lotId_;
    private String ownerId_ = "";
    private String price_ = "";
    private String languageCode_ = "";

    public LotListing() {
    }

    public static LotListingBuilder newBuilder() {
        return (LotListingBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setOwnerId(LotListing instance, String ownerId) {
        ownerId.getClass();
        instance.ownerId_ = ownerId;
    }

    public static void setLotId(LotListing instance, int value) {
        instance.lotId_ = value;
    }

    public static void setPrice(LotListing instance, String price) {
        price.getClass();
        instance.price_ = price;
    }

    public static void setLanguageCode(LotListing instance, String languageCode) {
        languageCode.getClass();
        instance.languageCode_ = languageCode;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<LotListing> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LotListing();
            case NEW_BUILDER:
                return new LotListingBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"ownerId_", "lotId_", "price_", "languageCode_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002\u0004\u0003Ȉ\u0004Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LotListing> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (LotListing.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        LotListing defaultInstance = new LotListing();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LotListing.class, defaultInstance);
    }

    public static LotListing getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LotListing getSharedInstance() {
        return DEFAULT_INSTANCE;
    }
}
