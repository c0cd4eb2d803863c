/*
 * Immutable account-balance snapshot with value semantics. equals, hashCode and toString all walk
 * the seven fields in one order: balance, liveBalance, profit, marginLevel, invested,
 * activeDealsCount, availableBalance. That is also the constructor's parameter order.
 */
package app.selvovo.game;


public final class AppBalance {
    public final double availableBalance;
    public final double balance;
    public final int activeDealsCount;
    public final double invested;
    public final double liveBalance;
    public final double profit;
    public final float marginLevel;

    /**
     * Parameters follow that order rather than the field declaration order, so callers pass
     * availableBalance last.
     */
    public AppBalance(
        final double balance,
        final double liveBalance,
        final double profit,
        final float marginLevel,
        final double invested,
        final int activeDealsCount,
        final double availableBalance
    ) {
        super();
        this.balance = balance;
        this.liveBalance = liveBalance;
        this.profit = profit;
        this.marginLevel = marginLevel;
        this.invested = invested;
        this.activeDealsCount = activeDealsCount;
        this.availableBalance = availableBalance;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppBalance)) {
            return false;
        }
        final AppBalance appBalance = (AppBalance)o;
        // Double.compare and Float.compare treat NaN as equal to NaN and keep 0.0 apart from -0.0.
        // This agrees with the bit-based hashCode below.
        return Double.compare(this.balance, appBalance.balance) == 0 && Double.compare(this.liveBalance, appBalance.liveBalance) == 0 && Double.compare(this.profit, appBalance.profit) == 0 && Float.compare(this.marginLevel, appBalance.marginLevel) == 0 && Double.compare(this.invested, appBalance.invested) == 0 && this.activeDealsCount == appBalance.activeDealsCount && Double.compare(this.availableBalance, appBalance.availableBalance) == 0;
    }

    @Override
    public int hashCode() {
        final long balanceBits = Double.doubleToLongBits(this.balance);
        // Folding the high 32 bits into the low 32 gives the same value Double.hashCode returns.
        final int balanceHash = (int)(balanceBits ^ balanceBits >>> 32);
        final long liveBalanceBits = Double.doubleToLongBits(this.liveBalance);
        final int liveBalanceHash = (int)(liveBalanceBits ^ liveBalanceBits >>> 32);
        final long profitBits = Double.doubleToLongBits(this.profit);
        final int profitHash = (int)(profitBits ^ profitBits >>> 32);
        // Each step multiplies the running hash by 31 before adding the next field; floatToIntBits
        // equals what Float.hashCode returns.
        final int marginHash = ((((balanceHash * 31 + liveBalanceHash) * 31 + profitHash) * 31) + Float.floatToIntBits(this.marginLevel)) * 31;
        final long investedBits = Double.doubleToLongBits(this.invested);
        final int dealsHash = (marginHash + (int)(investedBits ^ investedBits >>> 32)) * 31 + this.activeDealsCount;
        final long availableBalanceBits = Double.doubleToLongBits(this.availableBalance);
        // Example: with every double and marginLevel at 0.0 and activeDealsCount 1, dealsHash is 1
        // and the result is 31.
        return dealsHash * 31 + (int)(availableBalanceBits ^ availableBalanceBits >>> 32);
    }

    @Override
    public String toString() {
        // Produces AppBalance(balance=..., ..., availableBalance=...) with the fields in the same
        // order as equals.
        final StringBuilder sb = new StringBuilder();
        sb.append("AppBalance(balance=");
        sb.append(this.balance);
        sb.append(", liveBalance=");
        sb.append(this.liveBalance);
        sb.append(", profit=").append(this.profit).append(", marginLevel=");
        sb.append(this.marginLevel);
        sb.append(", invested=");
        sb.append(this.invested);
        sb.append(", activeDealsCount=");
        sb.append(this.activeDealsCount);
        sb.append(", availableBalance=");
        sb.append(this.availableBalance);
        sb.append(")");
        return sb.toString();
    }
}
