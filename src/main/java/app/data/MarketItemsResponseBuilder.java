/*
 * Typed builder for MarketItemsResponse whose methods all follow one pattern: copyOnWrite first,
 * so a message already returned by build() stays unchanged, then pass the working instance to the
 * matching static method of MarketItemsResponse.
 */
package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.ArrayList;

public final class MarketItemsResponseBuilder extends GeneratedMessageLite.Builder<MarketItemsResponse, MarketItemsResponseBuilder> implements MessageLiteOrBuilder {
    public final void addActivatedPromoOffers(Announcement announcement) {
        copyOnWrite();
        MarketItemsResponse.addActivatedPromoOffers((MarketItemsResponse) instance, announcement);
    }

    /**
     * The list is a raw ArrayList, so its element type is not checked here.
     */
    public final void addAllActivatedPromoOffers(ArrayList list) {
        copyOnWrite();
        MarketItemsResponse.addAllActivatedPromoOffers((MarketItemsResponse) instance, list);
    }

    public final void addAllUserItems(ArrayList list) {
        copyOnWrite();
        MarketItemsResponse.addAllUserItems((MarketItemsResponse) instance, list);
    }

    public final void clearActivatedPromoOffers() {
        copyOnWrite();
        MarketItemsResponse.clearActivatedPromoOffers((MarketItemsResponse) instance);
    }

    public final void clearLoadMarketItemAll() {
        copyOnWrite();
        MarketItemsResponse.clearLoadMarketItemAll((MarketItemsResponse) instance);
    }

    public final void clearUserItems() {
        copyOnWrite();
        MarketItemsResponse.clearUserItems((MarketItemsResponse) instance);
    }

    /**
     * this.instance is the same working copy the other methods reach through instance.
     */
    public final void setLoadMarketItemAll(VersionedResults versionedResults) {
        copyOnWrite();
        MarketItemsResponse.setLoadMarketItemAll((MarketItemsResponse) this.instance, versionedResults);
    }

    public MarketItemsResponseBuilder(GeneratedMessageLite lite) {
        // The cast makes construction fail with ClassCastException if a different message type is
        // passed in.
        super((MarketItemsResponse) lite);
    }
}
