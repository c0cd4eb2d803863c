package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.ArrayList;

public final class ChartDataBuilder extends GeneratedMessageLite.Builder<MarketItemsResponse, ChartDataBuilder> implements MessageLiteOrBuilder {
    /**
     * Uses MarketItemsResponse's activated promo offer methods, the same ones as setChartAnnotationList and
     * clearFirst.
     */
    public final void addChartAnnotation(Announcement announcement) {
        copyOnWrite();
        MarketItemsResponse.addActivatedPromoOffers((MarketItemsResponse) instance, announcement);
    }

    /**
     * Adds all entries after the existing ones without clearing the list first.
     */
    public final void setChartAnnotationList(ArrayList list) {
        copyOnWrite();
        MarketItemsResponse.addAllActivatedPromoOffers((MarketItemsResponse) instance, list);
    }

    /**
     * Shares its target with clearLabels, not with addChartAnnotation.
     */
    public final void addAllChartAnnotation(ArrayList list) {
        copyOnWrite();
        MarketItemsResponse.addAllUserItems((MarketItemsResponse) instance, list);
    }

    public final void clearFirst() {
        copyOnWrite();
        MarketItemsResponse.clearActivatedPromoOffers((MarketItemsResponse) instance);
    }

    public final void clearPoints() {
        copyOnWrite();
        MarketItemsResponse.clearLoadMarketItemAll((MarketItemsResponse) instance);
    }

    public final void clearLabels() {
        copyOnWrite();
        MarketItemsResponse.clearUserItems((MarketItemsResponse) instance);
    }

    /**
     * clearPoints resets the field this sets.
     */
    public final void setVersionedResults(VersionedResults versionedResults) {
        copyOnWrite();
        MarketItemsResponse.setLoadMarketItemAll((MarketItemsResponse) this.instance, versionedResults);
    }

    public ChartDataBuilder(GeneratedMessageLite lite) {
        super((MarketItemsResponse) lite);
    }
}
