package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ShopItem2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 5;
    public static final int BOUGHT_FIELD_NUMBER = 6;
    public static final int CATEGORY_FIELD_NUMBER = 3;
    public static final int CODE_FIELD_NUMBER = 13;
    public static final int COLOUR_FIELD_NUMBER = 11;
    public static final int ICON_FIELD_NUMBER = 7;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IS_ACTIVATED_FIELD_NUMBER = 9;
    public static final int IS_UNLIMITED_FIELD_NUMBER = 12;
    public static final int OWNER_ID_FIELD_NUMBER = 10;
    private static final ShopItem2 DEFAULT_INSTANCE;
    public static final int POINTS_FIELD_NUMBER = 14;
    public static final int PRICE_FIELD_NUMBER = 8;
    private static volatile Parser<ShopItem2> PARSER = null;
    public static final int RARITY_FIELD_NUMBER = 4;
    public static final int TITLE_FIELD_NUMBER = 2;
    private int amount_;
    private int bought_;
    private Category category_;
    private int id_;
    private boolean isActivated_;
    private boolean isUnlimited_;
    private int points_;
    private String title_ = "";
    private String rarity_ = "";
    private String icon_ = "";
    private String colour_ = "";
    private String price_ = "";
    private String ownerId_ = "";
    private String code_ = "";

    public static void setRarity(ShopItem2 builderInstance, String value) {
        builderInstance.getClass();
        value.getClass();
        ShopItem2 shopItem23 = builderInstance;
        shopItem23.rarity_ = value;
    }

    public static ShopItem2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProfileRecordBuilder newBuilder() {
        return (ProfileRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setAmount(ShopItem2 shopItem2, int value) {
        shopItem2.amount_ = value;
    }

    public static void setBought(ShopItem2 shopItem2, int value) {
        shopItem2.bought_ = value;
    }

    public static void setCategory(ShopItem2 builderInstance, Category value) {
        builderInstance.getClass();
        value.getClass();
        ShopItem2 shopItem23 = builderInstance;
        shopItem23.category_ = value;
    }

    public final String getCode() {
        return this.code_;
    }

    public static void setColour(ShopItem2 builderInstance, String value) {
        builderInstance.getClass();
        value.getClass();
        ShopItem2 shopItem23 = builderInstance;
        shopItem23.colour_ = value;
    }

    public static void setIcon(ShopItem2 builderInstance, String value) {
        builderInstance.getClass();
        value.getClass();
        ShopItem2 shopItem23 = builderInstance;
        shopItem23.icon_ = value;
    }

    public static void setId(ShopItem2 shopItem2, int value) {
        shopItem2.id_ = value;
    }

    public static void setIsActivated(ShopItem2 builderInstance, boolean value) {
        builderInstance.isActivated_ = value;
    }

    public static void setOwnerId(ShopItem2 builderInstance, String value) {
        builderInstance.getClass();
        value.getClass();
        ShopItem2 shopItem23 = builderInstance;
        shopItem23.ownerId_ = value;
    }

    public static void setPoints(ShopItem2 builderInstance, int value) {
        builderInstance.points_ = value;
    }

    public static void setPrice(ShopItem2 builderInstance, String value) {
        builderInstance.getClass();
        value.getClass();
        ShopItem2 shopItem23 = builderInstance;
        shopItem23.price_ = value;
    }

    public final int getAmount() {
        return this.amount_;
    }

    public final int getBought() {
        return this.bought_;
    }

    public final Category getCategory() {
        Category category = this.category_;
        return category == null ? Category.sharedDefaultCopy() : category;
    }

    public final String getColour() {
        return this.colour_;
    }

    public final String getIcon() {
        return this.icon_;
    }

    public final int getId() {
        return this.id_;
    }

    public final boolean isActivated() {
        return this.isActivated_;
    }

    public final String getOwnerId() {
        return this.ownerId_;
    }

    public final int getPoints() {
        return this.points_;
    }

    public final String getPrice() {
        return this.price_;
    }

    public final String getRarity() {
        return this.rarity_;
    }

    public final String getTitle() {
        return this.title_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ShopItem2();
            case NEW_BUILDER:
                return new ProfileRecordBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] raw =
                        {
                                "id_",
                                "title_",
                                "category_",
                                "rarity_",
                                "amount_",
                                "bought_",
                                "icon_",
                                "price_",
                                "isActivated_",
                                "ownerId_",
                                "colour_",
                                "isUnlimited_",
                                "code_",
                                "points_"
                        };
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u000e\0\0\u0001\u000e\u000e\0\0\0\u0001\u0004\u0002\u0208\u0003\t\u0004\u0208\u0005\u0004\u0006\u0004\u0007\u0208\b\u0208\t\u0007\n\u0208\u000b\u0208\f\u0007\r\u0208\u000e\u0004", raw);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ShopItem2> parser = PARSER;
                if (parser == null) {
                    synchronized (ShopItem2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    static {
        ShopItem2 shopItem2 = new ShopItem2();
        DEFAULT_INSTANCE = shopItem2;
        GeneratedMessageLite.registerDefaultInstance(ShopItem2.class, shopItem2);
    }
}
