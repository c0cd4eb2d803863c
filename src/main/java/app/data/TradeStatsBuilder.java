package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builds TradeStats; each setter copies a built instance first, so earlier build() results stay
 * unchanged.
 */
public final class TradeStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setLevel(int value) {
        copyOnWrite();
        TradeStats.setClosedDealCounter((TradeStats) this.instance, value);
    }

    public final void setScore(int value) {
        copyOnWrite();
        TradeStats.setDealsCountTournament((TradeStats) this.instance, value);
    }

    public final void setRank(int value) {
        copyOnWrite();
        TradeStats.setDealsCountTrade((TradeStats) this.instance, value);
    }

    /**
     * Takes no value: whatever TradeStats.setFirstCancelDeal assigns is fixed there, not by the
     * caller.
     */
    public final void clearBonus() {
        copyOnWrite();
        TradeStats.setFirstCancelDeal((TradeStats) this.instance);
    }

    public final void setMuted(boolean value) {
        copyOnWrite();
        TradeStats.setHasAllLoadedTournament((TradeStats) this.instance, value);
    }

    public final void setLocked(boolean value) {
        copyOnWrite();
        TradeStats.setHasAllLoadedTrade((TradeStats) this.instance, value);
    }

    public final void setPriority(int value) {
        copyOnWrite();
        TradeStats.setLastClosedDealPosition((TradeStats) this.instance, value);
    }

    public TradeStatsBuilder(GeneratedMessageLite builderLite) {
        super(builderLite);
    }
}
