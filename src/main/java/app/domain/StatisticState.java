/*
 * Immutable record of nine statistics: persent as a float, allDeals, the four doubles maxRate,
 * avg, maxWon and maxLost, and three tournament counts. It provides field-by-field equality,
 * hashing and text.
 */
package app.domain;

public final class StatisticState {
    public final int allDeals;
    public final double avg;
    public final double maxLost;
    public final double maxRate;
    public final double maxWon;
    public final float persent;
    public final int tournamentMonthlyWin;
    public final int tournamentTotal;
    public final int tournamentWeeklyWin;

    /**
     * persent comes first as a float, and the four doubles sit together in the middle. An int
     * passed for a double or float widens without error, so keep argument positions in step with
     * the fields.
     */
    public StatisticState(float f, int i, double d, double d2, double d3, double d4, int i2, int i3, int i4) {
        this.persent = f;
        this.allDeals = i;
        this.maxRate = d;
        this.avg = d2;
        this.maxWon = d3;
        this.maxLost = d4;
        this.tournamentTotal = i2;
        this.tournamentWeeklyWin = i3;
        this.tournamentMonthlyWin = i4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatisticState)) {
            return false;
        }
        StatisticState statisticState = (StatisticState) obj;
        // Float.compare and Double.compare count NaN as equal to itself and 0.0 as different from
        // -0.0, matching the bit patterns the hash uses.
        if (Float.compare(this.persent, statisticState.persent) != 0) {
            return false;
        }
        if (this.allDeals != statisticState.allDeals) {
            return false;
        }
        if (Double.compare(this.maxRate, statisticState.maxRate) != 0) {
            return false;
        }
        if (Double.compare(this.avg, statisticState.avg) != 0) {
            return false;
        }
        if (Double.compare(this.maxWon, statisticState.maxWon) != 0) {
            return false;
        }
        if (Double.compare(this.maxLost, statisticState.maxLost) != 0) {
            return false;
        }
        return this.tournamentTotal == statisticState.tournamentTotal && this.tournamentWeeklyWin == statisticState.tournamentWeeklyWin && this.tournamentMonthlyWin == statisticState.tournamentMonthlyWin;
    }

    public final int hashCode() {
        // Each step multiplies by 31 in int arithmetic and wraps on overflow. With allDeals 1 and
        // every other field zero, the value is 31 to the seventh, 27512614111, which wraps to
        // 1742810335.
        int iFloatToIntBits = ((Float.floatToIntBits(this.persent) * 31) + this.allDeals) * 31;
        long jDoubleToLongBits = Double.doubleToLongBits(this.maxRate);
        int i = (iFloatToIntBits + ((int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32)))) * 31;
        long jDoubleToLongBits2 = Double.doubleToLongBits(this.avg);
        int i2 = (i + ((int) (jDoubleToLongBits2 ^ (jDoubleToLongBits2 >>> 32)))) * 31;
        long jDoubleToLongBits3 = Double.doubleToLongBits(this.maxWon);
        int i3 = (i2 + ((int) (jDoubleToLongBits3 ^ (jDoubleToLongBits3 >>> 32)))) * 31;
        long jDoubleToLongBits4 = Double.doubleToLongBits(this.maxLost);
        return ((((((((int) (jDoubleToLongBits4 ^ (jDoubleToLongBits4 >>> 32))) + i3) * 31) + this.tournamentTotal) * 31) + this.tournamentWeeklyWin) * 31) + this.tournamentMonthlyWin;
    }

    public final String toString() {
        // Fields print in constructor order using Java's default number text, so a double 2 shows
        // as 2.0.
        StringBuilder builder = new StringBuilder("StatisticState(persent=");
        builder.append(this.persent);
        builder.append(", allDeals=");
        builder.append(this.allDeals);
        builder.append(", maxRate=");
        builder.append(this.maxRate);
        builder.append(", avg=").append(this.avg).append(", maxWon=");
        builder.append(this.maxWon);
        builder.append(", maxLost=").append(this.maxLost).append(", tournamentTotal=");
        builder.append(this.tournamentTotal).append(", tournamentWeeklyWin=").append(this.tournamentWeeklyWin).append(", tournamentMonthlyWin=");
        return builder.append(this.tournamentMonthlyWin).append(")").toString();
    }
}
