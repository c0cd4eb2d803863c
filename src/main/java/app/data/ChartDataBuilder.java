package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.ArrayList;

public final class ChartDataBuilder extends GeneratedMessageLite.Builder<MarketItemsResponse, ChartDataBuilder> implements MessageLiteOrBuilder {
    /**
     * Uses MarketData's activated promo offer methods, the same ones as setChartAnnotationList and
     * clearFirst.
     */
    public final void addChartAnnotation(Announcement announcement) {
        copyOnWrite();
        MarketData.addActivatedPromoOffers((MarketData) instance, announcement);
    }

    /**
     * Adds all entries after the existing ones without clearing the list first.
     */
    public final void setChartAnnotationList(ArrayList list) {
        copyOnWrite();
        MarketData.addAllActivatedPromoOffers((MarketData) instance, list);
    }

    /**
     * Shares its target with clearLabels, not with addChartAnnotation.
     */
    public final void addAllChartAnnotation(ArrayList list) {
        copyOnWrite();
        MarketData.addAllUserItems((MarketData) instance, list);
    }

    public final void clearFirst() {
        copyOnWrite();
        MarketData.clearActivatedPromoOffers((MarketData) instance);
    }

    public final void clearPoints() {
        copyOnWrite();
        MarketData.clearLoadMarketItemAll((MarketData) instance);
    }

    public final void clearLabels() {
        copyOnWrite();
        MarketData.clearUserItems((MarketData) instance);
    }

    /**
     * clearPoints resets the field this sets.
     */
    public final void setVersionedResults(VersionedResults versionedResults) {
        copyOnWrite();
        MarketData.setLoadMarketItemAll((MarketData) this.instance, versionedResults);
    }

    public ChartDataBuilder(GeneratedMessageLite lite) {
        super((MarketItemsResponse) lite);
    }
}
