package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CatalogFilter extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ACTIVE_FROM_FIELD_NUMBER = 4;
    public static final int ACTIVE_TO_FIELD_NUMBER = 5;
    public static final int CURRENCIES_FIELD_NUMBER = 2;
    public static final int DOMAINS_FIELD_NUMBER = 3;
    public static final int LANGUAGE_CODE_FIELD_NUMBER = 6;
    public static final int PARTICIPANT_IDS_FIELD_NUMBER = 1;
    private static final CatalogFilter DEFAULT_INSTANCE;
    private static volatile Parser<CatalogFilter> PARSER;
    private long activeFrom_;
    private long activeTo_;
    private Internal.ProtobufList<String> participantIds_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<String> currencies_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<String> domains_ = GeneratedMessageLite.emptyProtobufList();
    private String languageCode_ = "";

    static {
        CatalogFilter defaultInstance = new CatalogFilter();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CatalogFilter.class, defaultInstance);
    }

    public static void setActiveFrom(CatalogFilter catalogFilter, long j) {
        catalogFilter.activeFrom_ = j;
    }

    public static CatalogFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CatalogFilterBuilder newBuilder() {
        return (CatalogFilterBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override 
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CatalogFilter();
            case NEW_BUILDER:
                return new CatalogFilterBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"participantIds_", "currencies_", "domains_", "activeFrom_", "activeTo_", "languageCode_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0003\u0000\u0001\u021a\u0002\u021a\u0003\u021a\u0004\u0002\u0005\u0002\u0006\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CatalogFilter> parser = PARSER;
                if (parser == null) {
                    synchronized (CatalogFilter.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<CatalogFilter> defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            return defaultInstanceBasedParser;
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
