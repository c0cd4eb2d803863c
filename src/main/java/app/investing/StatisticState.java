/*
 * Immutable summary of trading and tournament figures. Its equality, hash and text form each cover
 * all nine fields in declaration order. StatisticMapper builds it from a UserStatistic, with
 * persent as the won-to-total order ratio.
 */
package app.investing;

import app.functions.TextHelpers;

public final class StatisticState {
    /**
     * Fraction of won orders as StatisticMapper computes it. It is 0 when there are no wins.
     */
    public final float persent;
    public final int allDeals;
    /**
     * Maximum order value, widened from an integer by StatisticMapper.
     */
    public final double maxRate;
    public final double avg;
    public final double maxWon;
    public final double maxLost;
    public final int tournamentTotal;
    public final int tournamentWeeklyWin;
    public final int tournamentMonthlyWin;

    /**
     * Arguments follow the field order exactly, and StatisticMapper depends on that order when it
     * builds the state.
     */
    public StatisticState(float persent, int allDeals, double maxRate, double avg, double maxWon, double maxLost, int tournamentTotal, int tournamentWeeklyWin, int tournamentMonthlyWin) {
        this.persent = persent;
        this.allDeals = allDeals;
        this.maxRate = maxRate;
        this.avg = avg;
        this.maxWon = maxWon;
        this.maxLost = maxLost;
        this.tournamentTotal = tournamentTotal;
        this.tournamentWeeklyWin = tournamentWeeklyWin;
        this.tournamentMonthlyWin = tournamentMonthlyWin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StatisticState) {
                StatisticState statisticState = (StatisticState) obj;
                // The float and the four doubles go through Float.compare and Double.compare, so
                // NaN values match each other and a signed zero does not match the other zero. Any
                // change to the field list must be mirrored in hashCode to keep the two
                // consistent.
                if (Float.compare(this.persent, statisticState.persent) == 0 && this.allDeals == statisticState.allDeals && Double.compare(this.maxRate, statisticState.maxRate) == 0 && Double.compare(this.avg, statisticState.avg) == 0 && Double.compare(this.maxWon, statisticState.maxWon) == 0 && Double.compare(this.maxLost, statisticState.maxLost) == 0 && this.tournamentTotal == statisticState.tournamentTotal && this.tournamentWeeklyWin == statisticState.tournamentWeeklyWin && this.tournamentMonthlyWin == statisticState.tournamentMonthlyWin) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts the 31-multiplier chain with the float's raw bits, then adds the deal count.
        int iFloatToIntBits = ((Float.floatToIntBits(this.persent) * 31) + this.allDeals) * 31;
        // Each double is folded from 64 to 32 bits by XORing its high half onto its low half.
        // Every step multiplies the running total by 31 before adding the next field.
        long jDoubleToLongBits = Double.doubleToLongBits(this.maxRate);
        int i = (iFloatToIntBits + ((int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32)))) * 31;
        long jDoubleToLongBits2 = Double.doubleToLongBits(this.avg);
        int i2 = (i + ((int) (jDoubleToLongBits2 ^ (jDoubleToLongBits2 >>> 32)))) * 31;
        long jDoubleToLongBits3 = Double.doubleToLongBits(this.maxWon);
        int i3 = (i2 + ((int) (jDoubleToLongBits3 ^ (jDoubleToLongBits3 >>> 32)))) * 31;
        long jDoubleToLongBits4 = Double.doubleToLongBits(this.maxLost);
        // Int arithmetic wraps on overflow. With all fields zero except allDeals = 1, the chain
        // already reaches 923521 after the four doubles and wraps before the end, yet equal states
        // still hash alike.
        return ((((((i3 + ((int) (jDoubleToLongBits4 ^ (jDoubleToLongBits4 >>> 32)))) * 31) + this.tournamentTotal) * 31) + this.tournamentWeeklyWin) * 31) + this.tournamentMonthlyWin;
    }

    @Override
    public final String toString() {
        // Fields are appended in declaration order, each preceded by its name, in the data-class
        // style used by the other state types.
        StringBuilder sb2 = new StringBuilder("StatisticState(persent=");
        sb2.append(this.persent);
        sb2.append(", allDeals=");
        sb2.append(this.allDeals);
        sb2.append(", maxRate=");
        sb2.append(this.maxRate);
        sb2.append(", avg=").append(this.avg).append(", maxWon=");
        sb2.append(this.maxWon);
        sb2.append(", maxLost=").append(this.maxLost).append(", tournamentTotal=");
        // Appends tournamentTotal and tournamentWeeklyWin with their labels. The return then adds
        // tournamentMonthlyWin and the closing parenthesis.
        TextHelpers.appendIntStrIntStr(this.tournamentTotal, this.tournamentWeeklyWin, ", tournamentWeeklyWin=", ", tournamentMonthlyWin=", sb2);
        return sb2.append(this.tournamentMonthlyWin).append(")").toString();
    }
}
