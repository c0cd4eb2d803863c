/*
 * Immutable value holding a free balance, with equality and hashing taken from that one double.
 */
package app.auction;

public final class BalanceState {
    public final double freeBalance;

    public BalanceState(double freeBalance) {
        this.freeBalance = freeBalance;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BalanceState)) {
            return false;
        }
        // Double.compare is used rather than ==, so NaN equals NaN while BalanceState(0.0) and
        // BalanceState(-0.0) are unequal, matching the bit-based hashCode.
        return Double.compare(this.freeBalance, ((BalanceState) other).freeBalance) == 0;
    }

    @Override
    public final int hashCode() {
        long bits = Double.doubleToLongBits(this.freeBalance);
        return (int) (bits ^ (bits >>> 32));
    }

    @Override
    public final String toString() {
        return "BalanceState(freeBalance=" + this.freeBalance + ")";
    }
}
