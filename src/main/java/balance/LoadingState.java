/*
 * Immutable value holding loading and openStart flags plus money and coin amounts, with
 * field-by-field equals and a matching hashCode.
 */
package balance;

public final class LoadingState {
	public final boolean loading;
	public final boolean openStart;
	public final long money;
	public final long coins;

	/**
	 * Parameters run loading, money, coins, openStart, which differs from the order of the fields.
	 */
	public LoadingState(boolean loading, long money, long coins, boolean openStart) {
		this.loading = loading;
		this.openStart = openStart;
		this.money = money;
		this.coins = coins;
	}

	@Override
	public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LoadingState)) return false;
		LoadingState other = (LoadingState) object;
		if (this.loading != other.loading) return false;
		if (this.openStart != other.openStart) return false;
		if (this.money != other.money) return false;
		return this.coins == other.coins;
	}

	@Override
	public final int hashCode() {
		// Booleans hash as 1231 or 1237, as Boolean.hashCode does, and are combined with the usual
		// multiplier of 31.
		int flagsHash = ((this.loading ? 1231 : 1237) * 31 + (this.openStart ? 1231 : 1237)) * 31;
		long money = this.money;
		// Folds each long into an int by XORing its high and low halves, as Long.hashCode does;
		// for example, money 1 contributes 1.
		int moneyHash = (flagsHash + (int) (money ^ money >>> 32)) * 31;
		long coins = this.coins;
		return moneyHash + (int) (coins ^ coins >>> 32);
	}

	@Override
	public final String toString() {
		return new StringBuilder("State(loading=").append(
				this.loading).append(", openSrart=").append(this.openStart).append(", money=").append(this.money).append(", coins=").append(this.coins).append(")").toString();
	}
}
