package app.data;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.util.ArrayList;

public final class MarketItemsResponse extends GeneratedMessageLite<MarketItemsResponse, MarketItemsResponseBuilder> implements MessageLiteOrBuilder {
    public static final int ACTIVATEDPROMOOFFERS_FIELD_NUMBER = 4;
    public static final int LOADMARKETITEMALL_FIELD_NUMBER = 3;
    public static final int MARKETITEMS_FIELD_NUMBER = 1;
    private static volatile Parser<MarketItemsResponse> PARSER = null;
    public static final int USERITEMS_FIELD_NUMBER = 2;
    private static final MarketItemsResponse DEFAULT_INSTANCE = new MarketItemsResponse();
    private VersionedResults loadMarketItemAll_;
    private Internal.ProtobufList<ShopItem> marketItems_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<ShopItem2> userItems_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<Announcement> activatedPromoOffers_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(MarketItemsResponse.class, DEFAULT_INSTANCE);
    }

    public static MarketItemsResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (MarketItemsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static void addActivatedPromoOffers(MarketItemsResponse marketItemsResponse, Announcement announcement) {
        marketItemsResponse.getClass();
        announcement.getClass();
        Internal.ProtobufList<Announcement> protobufList = marketItemsResponse.activatedPromoOffers_;
        if (!protobufList.isModifiable()) {
            marketItemsResponse.activatedPromoOffers_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        marketItemsResponse.activatedPromoOffers_.add(announcement);
    }

    public static void addAllActivatedPromoOffers(MarketItemsResponse marketItemsResponse, ArrayList arrayList) {
        Internal.ProtobufList<Announcement> protobufList = marketItemsResponse.activatedPromoOffers_;
        if (!protobufList.isModifiable()) {
            marketItemsResponse.activatedPromoOffers_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite.addAll(arrayList, marketItemsResponse.activatedPromoOffers_);
    }

    public static void addAllUserItems(MarketItemsResponse marketItemsResponse, ArrayList arrayList) {
        Internal.ProtobufList<ShopItem2> protobufList = marketItemsResponse.userItems_;
        if (!protobufList.isModifiable()) {
            marketItemsResponse.userItems_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite.addAll(arrayList, marketItemsResponse.userItems_);
    }

    public static void clearActivatedPromoOffers(MarketItemsResponse marketItemsResponse) {
        marketItemsResponse.getClass();
        marketItemsResponse.activatedPromoOffers_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void clearLoadMarketItemAll(MarketItemsResponse marketItemsResponse) {
        marketItemsResponse.loadMarketItemAll_ = null;
    }

    public static void clearUserItems(MarketItemsResponse marketItemsResponse) {
        marketItemsResponse.getClass();
        marketItemsResponse.userItems_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static MarketItemsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MarketItemsResponse getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static void setLoadMarketItemAll(MarketItemsResponse marketItemsResponse, VersionedResults versionedResults) {
        marketItemsResponse.getClass();
        versionedResults.getClass();
        marketItemsResponse.loadMarketItemAll_ = versionedResults;
    }

    public final Internal.ProtobufList<Announcement> getActivatedPromoOffersList() {
        return this.activatedPromoOffers_;
    }

    public final VersionedResults getLoadMarketItemAll() {
        VersionedResults versionedResults = this.loadMarketItemAll_;
        return versionedResults == null ? VersionedResults.getDefaultInstance() : versionedResults;
    }

    public final Internal.ProtobufList getUserItemsList() {
        return this.userItems_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MarketItemsResponse();
            case NEW_BUILDER:
                return new MarketItemsResponseBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0003\u0000\u0001\u001b\u0002\u001b\u0003\t\u0004\u001b", new Object[]{"marketItems_", ShopItem.class, "userItems_", ShopItem2.class, "loadMarketItemAll_", "activatedPromoOffers_", Announcement.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MarketItemsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (MarketItemsResponse.class) {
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
