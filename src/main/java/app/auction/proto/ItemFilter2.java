package app.auction.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemFilter2 extends GeneratedMessageLite<ItemFilter2, DetailsBuilder> implements MessageLiteOrBuilder {
    public static final int CATEGORIES_FIELD_NUMBER = 2;
    public static final int CATEGORY_TYPES_FIELD_NUMBER = 3;
    public static final int CHEST_LEVELS_FIELD_NUMBER = 9;
    private static final ItemFilter2 DEFAULT_INSTANCE = new ItemFilter2();
    public static final int FOR_AUCTION_FIELD_NUMBER = 8;
    public static final int IDS_FIELD_NUMBER = 6;
    public static final int LANGUAGE_CODE_FIELD_NUMBER = 5;
    public static final int MARKET_TYPES_FIELD_NUMBER = 7;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<ItemFilter2> PARSER = null;
    public static final int RARITIES_FIELD_NUMBER = 4;
    private int categoriesMemoizedSerializedSize = -1;
    private int idsMemoizedSerializedSize = -1;
    private int chestLevelsMemoizedSerializedSize = -1;
    private Internal.IntList categories_ = emptyIntList();
    private Internal.ProtobufList<String> categoryTypes_ = emptyProtobufList();
    private Internal.ProtobufList<String> rarities_ = emptyProtobufList();
    private String languageCode_ = "";
    private Internal.IntList ids_ = emptyIntList();
    private Internal.ProtobufList<String> marketTypes_ = emptyProtobufList();
    private String forAuction_ = "";
    private Internal.IntList chestLevels_ = emptyIntList();
    private String ownerId_ = "";

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemFilter2();
            case NEW_BUILDER:
                return new DetailsBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"ownerId_", "categories_", "categoryTypes_", "rarities_", "languageCode_", "ids_", "marketTypes_", "forAuction_", "chestLevels_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\t\0\0\u0001\t\t\0\u0006\0\u0001\u0208\u0002'\u0003\u021a\u0004\u021a\u0005\u0208\u0006'\u0007\u021a\b\u0208\t'", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ItemFilter2> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemFilter2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<ItemFilter2> defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public static void setOwnerId(ItemFilter2 instance, String value) {
        instance.getClass();
        value.getClass();
        instance.ownerId_ = value;
    }

    public static void addRarities(ItemFilter2 instance, String value) {
        instance.getClass();
        // The list is copied before the first change while it is still shared and immutable.
        Internal.ProtobufList<String> tmp = instance.rarities_;
        if (!tmp.isModifiable()) {
            instance.rarities_ = GeneratedMessageLite.mutableCopy(tmp);
        }
        instance.rarities_.add(value);
    }

    public static void setLanguageCode(ItemFilter2 instance, String value) {
        instance.getClass();
        value.getClass();
        instance.languageCode_ = value;
    }

    public static void addAllIds(ItemFilter2 instance, Iterable values) {
        Internal.IntList tmp = instance.ids_;
        if (!tmp.isModifiable()) {
            instance.ids_ = GeneratedMessageLite.mutableCopy(tmp);
        }
        AbstractMessageLite.addAll(values, instance.ids_);
    }

    public static void addAllMarketTypes(ItemFilter2 instance, Iterable values) {
        Internal.ProtobufList<String> tmp = instance.marketTypes_;
        if (!tmp.isModifiable()) {
            instance.marketTypes_ = GeneratedMessageLite.mutableCopy(tmp);
        }
        AbstractMessageLite.addAll(values, instance.marketTypes_);
    }

    public static DetailsBuilder newBuilder() {
        return (DetailsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ItemFilter2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addCategoryTypes(ItemFilter2 instance, String value) {
        instance.getClass();
        Internal.ProtobufList<String> tmp = instance.categoryTypes_;
        if (!tmp.isModifiable()) {
            instance.categoryTypes_ = GeneratedMessageLite.mutableCopy(tmp);
        }
        instance.categoryTypes_.add(value);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemFilter2.class, DEFAULT_INSTANCE);
    }
}
