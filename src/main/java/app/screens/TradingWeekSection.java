/*
 * Declares the TRADING_WEEK section constant; kind 1 picks the tournament prefix in
 * TournamentOrDealSection.
 */
package app.screens;

public final class TradingWeekSection extends TournamentOrDealSection {
    /**
     * ("Trading Week", 1) reaches the screen base as "Tournament Trading Week"; toString returns
     * "TradingWeek" instead.
     */
    public static final TradingWeekSection TRADING_WEEK = new TradingWeekSection("Trading Week", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof TradingWeekSection;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -618190220;
    }

    @Override
    public final String toString() {
        return "TradingWeek";
    }

    public TradingWeekSection(String name, int kind) {
        super(name, kind);
    }
}
