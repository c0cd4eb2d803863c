package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Product extends GeneratedMessageLite<Product, ProductBuilder> implements MessageLiteOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 5;
    public static final int BOUGHT_FIELD_NUMBER = 6;
    public static final int CATEGORY_FIELD_NUMBER = 3;
    public static final int CODE_FIELD_NUMBER = 15;
    public static final int COLOUR_FIELD_NUMBER = 11;
    private static final Product DEFAULT_INSTANCE = new Product();
    public static final int ICON_FIELD_NUMBER = 7;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IS_ACTIVATED_FIELD_NUMBER = 9;
    public static final int IS_UNLIMITED_FIELD_NUMBER = 12;
    public static final int MARKET_TYPE_FIELD_NUMBER = 13;
    public static final int OWNER_ID_FIELD_NUMBER = 10;
    private static volatile Parser<Product> PARSER = null;
    public static final int POINTS_FIELD_NUMBER = 16;
    public static final int PRICE_FIELD_NUMBER = 8;
    public static final int RARITY_FIELD_NUMBER = 4;
    public static final int TITLE_FIELD_NUMBER = 2;
    private int amount_;
    private int bought_;
    private ItemCategory category_;
    private int id_;
    private boolean isActivated_;
    private boolean isUnlimited_;
    private String title_ = "";
    private String rarity_ = "";
    private String icon_ = "";
    private String colour_ = "";
    private String price_ = "";
    private String ownerId_ = "";
    private String marketType_ = "";
    private String code_ = "";
    private String points_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Product.class, DEFAULT_INSTANCE);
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

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Product();
            case NEW_BUILDER:
                return new ProductBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000f\u0000\u0000\u0001\u0010\u000f\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\t\u0004\u0208\u0005\u0004\u0006\u0004\u0007\u0208\b\u0208\t\u0007\n\u0208\u000b\u0208\f\u0007\r\u0208\u000f\u0208\u0010\u0208", new Object[]{"id_", "title_", "category_", "rarity_", "amount_", "bought_", "icon_", "price_", "isActivated_", "ownerId_", "colour_", "isUnlimited_", "marketType_", "code_", "points_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Product> parser = PARSER;
                if (parser == null) {
                    synchronized (Product.class) {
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

    public static Product getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getAmount() {
        return this.amount_;
    }

    public final String getOwnerId() {
        return this.ownerId_;
    }

    public final int getBought() {
        return this.bought_;
    }

    public final ItemCategory getCategory() {
        ItemCategory itemCategory = this.category_;
        return itemCategory == null ? ItemCategory.getSharedInstance() : itemCategory;
    }

    public final String getCode() {
        return this.code_;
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

    public final String getPoints() {
        return this.points_;
    }
}
