package app.feed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerCategory extends GeneratedMessageLite<OwnerCategory, OwnerCategoryBuilder> implements MessageLiteOrBuilder {
    public static final int CATEGORY_FIELD_NUMBER = 2;
    private static final OwnerCategory DEFAULT_INSTANCE;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<OwnerCategory> PARSER = null;
    private String category_ = "";
    private String ownerId_ = "";

    static {
        OwnerCategory defaultInstance = new OwnerCategory();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OwnerCategory.class, defaultInstance);
    }

    public static void setCategory(OwnerCategory message, String value) {
        value.getClass();
        message.category_ = value;
    }

    public static void setOwnerId(OwnerCategory message, String value) {
        value.getClass();
        message.ownerId_ = value;
    }

    public static OwnerCategory getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerCategory emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerCategoryBuilder newBuilder() {
        return (OwnerCategoryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OwnerCategory();
            case NEW_BUILDER:
                return new OwnerCategoryBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"ownerId_", "category_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OwnerCategory> parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerCategory.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
