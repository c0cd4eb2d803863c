package app.auction.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemFilter extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ACTIVATED_FIELD_NUMBER = 6;
    public static final int CATEGORIES_FIELD_NUMBER = 2;
    public static final int CATEGORY_TYPES_FIELD_NUMBER = 3;
    public static final int ITEM_IDS_FIELD_NUMBER = 9;
    public static final int LANGUAGE_CODE_FIELD_NUMBER = 5;
    private static final ItemFilter DEFAULT_INSTANCE;
    public static final int MARKET_TYPES_FIELD_NUMBER = 8;
    public static final int OWNER_IDS_FIELD_NUMBER = 7;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<ItemFilter> PARSER = null;
    public static final int RARITIES_FIELD_NUMBER = 4;
    private boolean activated_;
    private int categoriesMemoizedSerializedSize = -1;
    private int itemIdsMemoizedSerializedSize = -1;
    private String ownerId_ = "";
    private Internal.ProtobufList<String> ownerIds_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.IntList categories_ = GeneratedMessageLite.emptyIntList();
    private Internal.ProtobufList<String> categoryTypes_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<String> rarities_ = GeneratedMessageLite.emptyProtobufList();
    private String languageCode_ = "";
    private Internal.ProtobufList<String> marketTypes_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.IntList itemIds_ = GeneratedMessageLite.emptyIntList();

    public ItemFilter() {
    }

    public static ItemFilterBuilder newBuilder() {
        return (ItemFilterBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setOwnerId(ItemFilter instance, String ownerId) {
        ownerId.getClass();
        instance.ownerId_ = ownerId;
    }

    public static void addOwnerIds(ItemFilter instance, String value) {
        value.getClass();
        if (!instance.ownerIds_.isModifiable()) {
            instance.ownerIds_ = GeneratedMessageLite.mutableCopy(instance.ownerIds_);
        }
        instance.ownerIds_.add(value);
    }

    public static void addAllOwnerIds(ItemFilter instance, Iterable<String> values) {
        Internal.ProtobufList<String> protobufList = instance.ownerIds_;
        if (!protobufList.isModifiable()) {
            instance.ownerIds_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite.addAll(values, instance.ownerIds_);
    }

    public static void addAllCategoryTypes(ItemFilter instance, Iterable<String> values) {
        Internal.ProtobufList<String> protobufList = instance.categoryTypes_;
        if (!protobufList.isModifiable()) {
            instance.categoryTypes_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite.addAll(values, instance.categoryTypes_);
    }

    public static void addRarities(ItemFilter instance, String value) {
        if (!instance.rarities_.isModifiable()) {
            instance.rarities_ = GeneratedMessageLite.mutableCopy(instance.rarities_);
        }
        instance.rarities_.add(value);
    }

    public static void setLanguageCode(ItemFilter instance, String languageCode) {
        languageCode.getClass();
        instance.languageCode_ = languageCode;
    }

    public static void setActivated(ItemFilter instance, boolean value) {
        instance.activated_ = value;
    }

    public static void addAllItemIds(ItemFilter instance, Iterable<? extends Integer> values) {
        Internal.IntList intList = instance.itemIds_;
        if (!intList.isModifiable()) {
            instance.itemIds_ = GeneratedMessageLite.mutableCopy(intList);
        }
        AbstractMessageLite.addAll(values, instance.itemIds_);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<ItemFilter> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemFilter();
            case NEW_BUILDER:
                return new ItemFilterBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"ownerId_", "categories_", "categoryTypes_", "rarities_", "languageCode_", "activated_", "ownerIds_", "marketTypes_", "itemIds_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0006\u0000\u0001Ȉ\u0002'\u0003\u021a\u0004\u021a\u0005Ȉ\u0006\u0007\u0007\u021a\b\u021a\t'", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ItemFilter> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (ItemFilter.class) {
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
        ItemFilter defaultInstance = new ItemFilter();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ItemFilter.class, defaultInstance);
    }

    public static ItemFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
