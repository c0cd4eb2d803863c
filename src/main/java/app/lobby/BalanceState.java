/*
 * Immutable snapshot of a user's balances, margin levels, coins and experience, plus a loading
 * flag and a coin-loading flag. New snapshots come from copy, which takes a bit mask that chooses
 * which fields keep their old values. Equality and hashing compare every field, so two snapshots
 * with equal numbers count as the same state.
 */
package app.lobby;


public final class BalanceState {
    public final double currentBalance;
    public final int criticalMarginLevel;
    public final int coins;
    public final double freeBalance;
    public final double investedBalance;
    public final long exp;
    public final float marginLevel;
    /**
     * Has no matching parameter in copy, so a copied state either keeps the source's value (mask
     * bit 64) or gets false.
     */
    public final boolean loadCoins;
    public final boolean loading;

    public BalanceState(double freeBalance, double currentBalance, double investedBalance, boolean loading, float marginLevel, int criticalMarginLevel, boolean loadCoins, int coins, long exp) {
        this.freeBalance = freeBalance;
        this.currentBalance = currentBalance;
        this.investedBalance = investedBalance;
        this.loading = loading;
        this.marginLevel = marginLevel;
        this.criticalMarginLevel = criticalMarginLevel;
        this.loadCoins = loadCoins;
        this.coins = coins;
        this.exp = exp;
    }

    /** Copies the state; a set bit in {@code mask} keeps the source's value for that property. */
    public static BalanceState copy(BalanceState balanceState, double freeBalance, double currentBalance, double investedBalance, boolean loading, float marginLevel, int criticalMarginLevel, int coins, long exp, int mask) {
        double newFreeBalance;
        double newCurrentBalance;
        double newInvestedBalance;
        boolean newLoading;
        float newMarginLevel;
        int newCriticalMarginLevel;
        boolean newLoadCoins;
        int newCoins;
        long newExp;
        // Bits map in order: 1 freeBalance, 2 currentBalance, 4 investedBalance, 8 loading, 16
        // marginLevel, 32 criticalMarginLevel, 64 loadCoins, 128 coins, 256 exp; arguments for
        // kept fields are ignored. Example: mask 503 (511 minus 8) takes only loading from the
        // arguments and copies the other eight fields from the source.
        if ((mask & 1) != 0) {
            newFreeBalance = balanceState.freeBalance;
        } else {
            newFreeBalance = freeBalance;
        }
        if ((mask & 2) != 0) {
            newCurrentBalance = balanceState.currentBalance;
        } else {
            newCurrentBalance = currentBalance;
        }
        if ((mask & 4) != 0) {
            newInvestedBalance = balanceState.investedBalance;
        } else {
            newInvestedBalance = investedBalance;
        }
        if ((mask & 8) != 0) {
            newLoading = balanceState.loading;
        } else {
            newLoading = loading;
        }
        if ((mask & 16) != 0) {
            newMarginLevel = balanceState.marginLevel;
        } else {
            newMarginLevel = marginLevel;
        }
        if ((mask & 32) != 0) {
            newCriticalMarginLevel = balanceState.criticalMarginLevel;
        } else {
            newCriticalMarginLevel = criticalMarginLevel;
        }
        if ((mask & 64) != 0) {
            newLoadCoins = balanceState.loadCoins;
        } else {
            // A clear bit 64 always yields false, whatever the source held.
            newLoadCoins = false;
        }
        if ((mask & 128) != 0) {
            newCoins = balanceState.coins;
        } else {
            newCoins = coins;
        }
        if ((mask & 256) != 0) {
            newExp = balanceState.exp;
        } else {
            newExp = exp;
        }
        // Dereferences the source so that a null source fails here even with mask 0, where none of
        // its fields were read.
        balanceState.getClass();
        return new BalanceState(newFreeBalance, newCurrentBalance, newInvestedBalance, newLoading, newMarginLevel, newCriticalMarginLevel, newLoadCoins, newCoins, newExp);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Double.compare and Float.compare treat NaN as equal to NaN and 0.0 as different from
            // -0.0, unlike ==, which keeps equals consistent with the bit-based hashCode.
            return obj instanceof BalanceState
                ? Double.compare(this.freeBalance, ((BalanceState)obj).freeBalance) == 0
                && Double.compare(this.currentBalance, ((BalanceState)obj).currentBalance) == 0
                && Double.compare(this.investedBalance, ((BalanceState)obj).investedBalance) == 0
                && this.loading == ((BalanceState)obj).loading
                && Float.compare(this.marginLevel, ((BalanceState)obj).marginLevel) == 0
                && this.criticalMarginLevel == ((BalanceState)obj).criticalMarginLevel
                && this.loadCoins == ((BalanceState)obj).loadCoins
                && this.coins == ((BalanceState)obj).coins
                && this.exp == ((BalanceState)obj).exp
                : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        long freeBits = Double.doubleToLongBits(this.freeBalance);
        long currentBits = Double.doubleToLongBits(this.currentBalance);
        long investedBits = Double.doubleToLongBits(this.investedBalance);
        // Each double is folded to an int like Double.hashCode, and each boolean hashes as 1231 or
        // 1237 like Boolean.hashCode; the results are combined by a multiply-by-31 chain in field
        // order.
        int hashCode = ((((int) (freeBits ^ freeBits >>> 32) * 31
                + (int) (currentBits ^ currentBits >>> 32)) * 31
                + (int) (investedBits ^ investedBits >>> 32)) * 31 + (this.loading ? 1231 : 1237)) * 31;
        int hashCode2 = ((((hashCode + Float.hashCode(this.marginLevel)) * 31 + this.criticalMarginLevel) * 31
                + (this.loadCoins ? 1231 : 1237)) * 31 + this.coins) * 31;
        long exp = this.exp;
        // exp is folded like Long.hashCode and added last, with no further multiply.
        return hashCode2 + (int) (exp >>> 32 ^ exp);
    }

    @Override
    public final String toString() {
        // Output looks like BalanceState(freeBalance=1.0, currentBalance=2.0, ..., exp=0) and
        // lists all nine fields.
        StringBuilder sb = new StringBuilder("BalanceState(freeBalance=");
        sb.append(this.freeBalance);
        sb.append(", currentBalance=");
        sb.append(this.currentBalance);
        sb.append(", investedBalance=").append(this.investedBalance).append(", loading=");
        sb.append(this.loading);
        sb.append(", marginLevel=");
        sb.append(this.marginLevel);
        sb.append(", criticalMarginLevel=");
        sb.append(this.criticalMarginLevel);
        sb.append(", loadCoins=");
        sb.append(this.loadCoins);
        sb.append(", coins=");
        sb.append(this.coins);
        sb.append(", exp=");
        sb.append(this.exp);
        sb.append(")");
        return sb.toString();
    }
}
