package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MarketOffer extends GeneratedMessageLite<MarketOffer, MarketOfferBuilder> implements MessageLiteOrBuilder {
    public static final int ACTIVE_FROM_FIELD_NUMBER = 10;
    public static final int ACTIVE_TO_FIELD_NUMBER = 11;
    public static final int AMOUNT_FIELD_NUMBER = 6;
    public static final int CATEGORY_FIELD_NUMBER = 4;
    public static final int CODE_FIELD_NUMBER = 14;
    public static final int COLOUR_FIELD_NUMBER = 12;
    public static final int CURRENT_PRICE_FIELD_NUMBER = 9;
    private static final MarketOffer DEFAULT_INSTANCE = new MarketOffer();
    public static final int ICON_FIELD_NUMBER = 7;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int INITIAL_PRICE_FIELD_NUMBER = 8;
    public static final int ITEM_ID_FIELD_NUMBER = 2;
    public static final int MARKET_TYPE_FIELD_NUMBER = 13;
    private static volatile Parser<MarketOffer> PARSER = null;
    public static final int POINTS_FIELD_NUMBER = 15;
    public static final int RARITY_FIELD_NUMBER = 5;
    public static final int TITLE_FIELD_NUMBER = 3;
    private long activeFrom_;
    private long activeTo_;
    private int amount_;
    private ItemCategory category_;
    private int id_;
    private int itemId_;
    private String title_ = "";
    private String rarity_ = "";
    private String icon_ = "";
    private String colour_ = "";
    private String initialPrice_ = "";
    private String currentPrice_ = "";
    private String marketType_ = "";
    private String code_ = "";
    private String points_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(MarketOffer.class, DEFAULT_INSTANCE);
    }

    public static MarketOffer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MarketOffer defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getItemId() {
        return this.itemId_;
    }

    public final String getRarity() {
        return this.rarity_;
    }

    public final String getTitle() {
        return this.title_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Parser<MarketOffer> currentParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MarketOffer();
            case NEW_BUILDER:
                return new MarketOfferBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000f\u0000\u0000\u0001\u000f\u000f\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003Ȉ\u0004\t\u0005Ȉ\u0006\u0004\u0007Ȉ\bȈ\tȈ\n\u0002\u000b\u0002\fȈ\rȈ\u000eȈ\u000fȈ", new Object[]{"id_", "itemId_", "title_", "category_", "rarity_", "amount_", "icon_", "initialPrice_", "currentPrice_", "activeFrom_", "activeTo_", "colour_", "marketType_", "code_", "points_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MarketOffer> p = PARSER;
                if (p == null) {
                    synchronized (MarketOffer.class) {
                        currentParser = PARSER;
                        if (currentParser == null) {
                            currentParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = currentParser;
                        }
                    }
                    return currentParser;
                }
                return p;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final long getActiveFrom() {
        return this.activeFrom_;
    }

    public final long getActiveTo() {
        return this.activeTo_;
    }

    public final int getAmount() {
        return this.amount_;
    }

    public final ItemCategory getCategory() {
        ItemCategory itemCategory = this.category_;
        return itemCategory == null ? ItemCategory.getSharedInstance() : itemCategory;
    }

    public final String getCurrentPrice() {
        return this.currentPrice_;
    }

    public final String getIcon() {
        return this.icon_;
    }

    public final int getId() {
        return this.id_;
    }

    public final String getInitialPrice() {
        return this.initialPrice_;
    }
}
