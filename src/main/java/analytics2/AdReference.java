package analytics2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AdReference extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AD_ID_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<AdReference> PARSER;
    private static final AdReference DEFAULT_INSTANCE;
    private String ownerId_ = "";
    private String adId_ = "";

    static {
        AdReference adReference = new AdReference();
        DEFAULT_INSTANCE = adReference;
        GeneratedMessageLite.registerDefaultInstance(AdReference.class, adReference);
    }

    public static void setAdId(AdReference adReference, String str) {
        str.getClass();
        adReference.adId_ = str;
    }

    public static void setOwnerId(AdReference adReference, String str) {
        str.getClass();
        adReference.ownerId_ = str;
    }

    public static AdReferenceBuilder newBuilder() {
        return (AdReferenceBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AdReference getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdReference getDefaultInstanceAlias() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AdReference();
            case NEW_BUILDER:
                return new AdReferenceBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", new Object[]{"ownerId_", "adId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AdReference> parser = PARSER;
                if (parser == null) {
                    synchronized (AdReference.class) {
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
