/*
 * Immutable snapshot of balance, profit, deal count, coins and experience. It is compared, hashed
 * and printed field by field, and it has a copy that can reuse chosen fields of an existing
 * instance.
 */
package app.domain;


public final class BalanceState {
    public final double balance;
    public final int coins;
    public final int deals;
    public final int exp;
    public final double profit;

    /**
     * The argument order is balance, profit, deals, coins, exp, unlike copy$default, which takes
     * deals first. An int passed where a double is expected widens silently, so a slip in
     * positions still compiles.
     */
    public BalanceState(double d, double d2, int i, int i2, int i3) {
        this.deals = i;
        this.balance = d;
        this.profit = d2;
        this.coins = i2;
        this.exp = i3;
    }

    /**
     * Each set bit in i4 keeps the source field instead of the argument: 1 is deals, 2 balance, 4
     * profit, 8 coins and 0x10 exp.
     */
    public static BalanceState copy$default(BalanceState balanceState, int i, double d, double d2, int i2, int i3, int i4) {
        if ((i4 & 1) != 0) {
            i = balanceState.deals;
        }
        if ((i4 & 2) != 0) {
            d = balanceState.balance;
        }
        if ((i4 & 4) != 0) {
            d2 = balanceState.profit;
        }
        if ((i4 & 8) != 0) {
            i2 = balanceState.coins;
        }
        if ((i4 & 0x10) != 0) {
            i3 = balanceState.exp;
        }
        return new BalanceState(d, d2, i, i2, i3);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BalanceState)) {
            return false;
        }
        BalanceState balanceState = (BalanceState) obj;
        if (this.deals != balanceState.deals) {
            return false;
        }
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the bit-based hash.
        if (Double.compare(this.balance, balanceState.balance) != 0) {
            return false;
        }
        return Double.compare(this.profit, balanceState.profit) == 0 && this.coins == balanceState.coins && this.exp == balanceState.exp;
    }

    public final int hashCode() {
        int i = this.deals * 31;
        long jDoubleToLongBits = Double.doubleToLongBits(this.balance);
        // Folds the 64 bits of each double into an int the way Double.hashCode does. With deals 2,
        // coins 1 and everything else zero, the result is 1847073.
        int i2 = (i + ((int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32)))) * 31;
        long jDoubleToLongBits2 = Double.doubleToLongBits(this.profit);
        return ((((((int) (jDoubleToLongBits2 ^ (jDoubleToLongBits2 >>> 32))) + i2) * 31) + this.coins) * 31) + this.exp;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("BalanceState(deals=");
        builder.append(this.deals);
        builder.append(", balance=");
        builder.append(this.balance);
        builder.append(", profit=").append(this.profit).append(", coins=");
        return builder.append(this.coins).append(", exp=").append(this.exp).append(")").toString();
    }
}
