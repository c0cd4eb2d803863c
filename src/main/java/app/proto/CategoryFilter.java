package app.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CategoryFilter extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CATEGORIES_FIELD_NUMBER = 3;
    public static final int DOMAIN_FIELD_NUMBER = 1;
    public static final int OWNER_ID_FIELD_NUMBER = 2;
    private static final CategoryFilter DEFAULT_INSTANCE;
    private static volatile Parser<CategoryFilter> PARSER;
    private String domain_ = "";
    private String ownerId_ = "";
    private Internal.ProtobufList<String> categories_ = GeneratedMessageLite.emptyProtobufList();

    static {
        CategoryFilter categoryFilter = new CategoryFilter();
        DEFAULT_INSTANCE = categoryFilter;
        GeneratedMessageLite.registerDefaultInstance(CategoryFilter.class, categoryFilter);
    }

    public static void addAllCategories(CategoryFilter categoryFilter, Iterable iterable) {
        Internal.ProtobufList<String> protobufList = categoryFilter.categories_;
        if (!protobufList.isModifiable()) {
            categoryFilter.categories_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite.addAll(iterable, categoryFilter.categories_);
    }

    public static void setDomainGlobal(CategoryFilter categoryFilter) {
        categoryFilter.getClass();
        categoryFilter.domain_ = "GLOBAL";
    }

    public static void setOwnerId(CategoryFilter categoryFilter, String str) {
        categoryFilter.getClass();
        str.getClass();
        categoryFilter.ownerId_ = str;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CategoryFilter();
            case NEW_BUILDER:
                return new CategoryFilterBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u021a", new Object[]{"domain_", "ownerId_", "categories_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CategoryFilter> parser = PARSER;
                if (parser == null) {
                    synchronized (CategoryFilter.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public static CategoryFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CategoryFilterBuilder newBuilder() {
        return (CategoryFilterBuilder) ((GeneratedMessageLite.Builder) DEFAULT_INSTANCE.createBuilder());
    }
}
