/*
 * Changes a TradeStats message one field at a time. Every setter calls copyOnWrite so the
 * builder's instance is its own, then hands the value to the matching TradeStats static mutator.
 * Deal counters, the two all-loaded flags and the last closed deal position come from the
 * arguments.
 */
package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TradeStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setClosedDealCounter(int value) {
        copyOnWrite();
        TradeStats.setClosedDealCounter((TradeStats) this.instance, value);
    }

    public final void setDealsCountTournament(int value) {
        copyOnWrite();
        TradeStats.setDealsCountTournament((TradeStats) this.instance, value);
    }

    public final void setDealsCountTrade(int value) {
        copyOnWrite();
        TradeStats.setDealsCountTrade((TradeStats) this.instance, value);
    }

    /**
     * Takes no argument, so the value stored is fixed inside TradeStats.setFirstCancelDeal.
     */
    public final void setFirstCancelDeal() {
        copyOnWrite();
        TradeStats.setFirstCancelDeal((TradeStats) this.instance);
    }

    public final void setHasAllLoadedTournament(boolean value) {
        copyOnWrite();
        TradeStats.setHasAllLoadedTournament((TradeStats) this.instance, value);
    }

    public final void setHasAllLoadedTrade(boolean value) {
        copyOnWrite();
        TradeStats.setHasAllLoadedTrade((TradeStats) this.instance, value);
    }

    public final void setLastClosedDealPosition(int value) {
        copyOnWrite();
        TradeStats.setLastClosedDealPosition((TradeStats) this.instance, value);
    }

    public TradeStatsBuilder(GeneratedMessageLite builderLite) {
        super(builderLite);
    }
}
