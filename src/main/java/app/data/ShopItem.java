package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ShopItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ACTIVE_FROM_FIELD_NUMBER = 9;
    public static final int ACTIVE_TO_FIELD_NUMBER = 10;
    public static final int AMOUNT_FIELD_NUMBER = 5;
    public static final int BOUGHT_FIELD_NUMBER = 6;
    public static final int CATEGORY_FIELD_NUMBER = 3;
    public static final int COLOUR_FIELD_NUMBER = 11;
    public static final int ICON_FIELD_NUMBER = 7;
    public static final int ID_FIELD_NUMBER = 1;
    private static final ShopItem DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int POINTS_FIELD_NUMBER = 12;
    public static final int PRICE_FIELD_NUMBER = 8;
    public static final int RARITY_FIELD_NUMBER = 4;
    public static final int TITLE_FIELD_NUMBER = 2;
    private long activeFrom_;
    private long activeTo_;
    private int amount_;
    private int bought_;
    private Category category_;
    private int id_;
    private int points_;
    private String title_ = "";
    private String rarity_ = "";
    private String icon_ = "";
    private String colour_ = "";
    private String price_ = "";

    static {
        ShopItem defaultInstance = new ShopItem();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ShopItem.class, defaultInstance);
    }

    public static ShopItem getDefault() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ShopItem();
            case NEW_BUILDER:
                return new PlaceholderBuilder(getDefault());
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"id_", "title_", "category_", "rarity_", "amount_", "bought_", "icon_", "price_", "activeFrom_", "activeTo_", "colour_", "points_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\u0004\u0002Ȉ\u0003\t\u0004Ȉ\u0005\u0004\u0006\u0004\u0007Ȉ\bȈ\t\u0002\n\u0002\u000bȈ\f\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily created with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ShopItem.class) {
                        Parser lookup = PARSER;
                        parser = lookup;
                        if (lookup == null) {
                            DefaultInstanceBasedParser i = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = i;
                            parser = i;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }
}
