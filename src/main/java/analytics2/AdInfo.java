package analytics2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AdInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AD_ID_FIELD_NUMBER = 2;
    private static final AdInfo DEFAULT_INSTANCE = new AdInfo();
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<AdInfo> PARSER;
    private String adId_ = "";
    private String ownerId_ = "";

    public static void setAdId(AdInfo obj, String value) {
        obj.getClass();
        value.getClass();
        obj.adId_ = value;
    }

    public static void setOwnerId(AdInfo obj, String value) {
        obj.getClass();
        value.getClass();
        obj.ownerId_ = value;
    }

    public static AdInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdInfo getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdInfoBuilder newBuilder() {
        return (AdInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AdInfo();
            case NEW_BUILDER:
                return new AdInfoBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"ownerId_", "adId_"};
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208",
                        objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AdInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (AdInfo.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(AdInfo.class, DEFAULT_INSTANCE);
    }
}
