/*
 * One-argument function whose kind picks a mapping: kind 0 rebuilds an AdState from an AdsConfig,
 * kind 1 inserts a collection into a list, and any other kind rebuilds an AuctionBetState from a
 * bid. source and offset are fixed at construction and read on every call.
 */
package app.ads;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.premium.AdsConfig;

import auction.AuctionBid;

import auction.bet.AuctionBetState;

public final class MappingFunction implements Function1 {
    public final int kind;
    public final int offset;
    public final Object source;

    /**
     * Always sets kind 1, inserting the collection at offset.
     */
    public MappingFunction(int offset, Collection collection) {
        this.kind = 1;
        this.offset = offset;
        this.source = collection;
    }

    /**
     * Argument order is source, then offset, then kind.
     */
    public MappingFunction(Object obj, int offset, int kind) {
        this.kind = kind;
        this.source = obj;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                AdState adState = (AdState) obj;
                AdsConfig adsConfig = (AdsConfig) this.source;
                // Config values are narrowed to int by cast, so any fraction is dropped; offset is
                // passed through unchanged.
                return AdState.copy(adState, false, (int) adsConfig.interstitialFrequency, (int) adsConfig.rewardCooldownSeconds, 0L, adsConfig.nativeAdsTtlMilliseconds, adsConfig.rewardDialogRequest, adsConfig.appOpenAdEnabled, this.offset, 53);
            case 1:
                // Returns the Boolean from List.addAll; offset must lie between 0 and the list
                // size, or IndexOutOfBoundsException is thrown.
                return ((List) obj).addAll(this.offset, (Collection) this.source);
            default:
                AuctionBetState auctionBetState = (AuctionBetState) obj;
                // A bid amount of 100 with offset 5 passes 105 as the new amount and 5 as the
                // offset.
                return AuctionBetState.copy(auctionBetState, false, 0.0d, ((AuctionBid) this.source).amount + this.offset, this.offset, null, 19);
        }
    }
}
