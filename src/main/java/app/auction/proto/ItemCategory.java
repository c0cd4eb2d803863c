package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemCategory extends GeneratedMessageLite<ItemCategory, ItemCategoryBuilder> implements MessageLiteOrBuilder {
    private static final ItemCategory DEFAULT_INSTANCE;
    public static final int BEAM_COLOUR_FIELD_NUMBER = 6;
    public static final int ICON_BACKGROUND_COLOUR_FIELD_NUMBER = 5;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MAX_AMOUNT_FIELD_NUMBER = 4;
    private static volatile Parser<ItemCategory> PARSER = null;
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 3;
    private int id_;
    private int maxAmount_;
    private String title_ = "";
    private String type_ = "";
    private String iconBackgroundColour_ = "";
    private String beamColour_ = "";

    public ItemCategory() {
    }

    public String getTitle() {
        return this.title_;
    }

    public int getId() {
        return this.id_;
    }

    public String getType() {
        return this.type_;
    }

    public String getIconBackgroundColour() {
        return this.iconBackgroundColour_;
    }

    public String getBeamColour() {
        return this.beamColour_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<ItemCategory> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemCategory();
            case NEW_BUILDER:
                return new ItemCategoryBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"id_", "title_", "type_", "maxAmount_", "iconBackgroundColour_", "beamColour_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002Ȉ\u0003Ȉ\u0004\u0004\u0005Ȉ\u0006Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ItemCategory> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (ItemCategory.class) {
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
        ItemCategory defaultInstance = new ItemCategory();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ItemCategory.class, defaultInstance);
    }

    public static ItemCategory getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemCategory getSharedInstance() {
        return DEFAULT_INSTANCE;
    }
}
