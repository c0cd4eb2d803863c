package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ContinentFilter extends GeneratedMessageLite<ContinentFilter, ContinentFilterBuilder> implements MessageLiteOrBuilder {
    public static final int CONTINENT_FIELD_NUMBER = 2;
    private static final ContinentFilter DEFAULT_INSTANCE;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<ContinentFilter> PARSER;
    private String continent_ = "";
    private String ownerId_ = "";

    static {
        ContinentFilter reflectContinentFilter = new ContinentFilter();
        DEFAULT_INSTANCE = reflectContinentFilter;
        GeneratedMessageLite.registerDefaultInstance(ContinentFilter.class, reflectContinentFilter);
    }

    public static void setContinent(ContinentFilter item, String value) {
        item.getClass();
        item.continent_ = value;
    }

    public static void setOwnerId(ContinentFilter instance, String value) {
        instance.getClass();
        value.getClass();
        instance.ownerId_ = value;
    }

    public static ContinentFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ContinentFilterBuilder newBuilder() {
        return (ContinentFilterBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ContinentFilter();
            case NEW_BUILDER:
                return new ContinentFilterBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"ownerId_", "continent_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ContinentFilter> parser = PARSER;
                if (parser == null) {
                    synchronized (ContinentFilter.class) {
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
