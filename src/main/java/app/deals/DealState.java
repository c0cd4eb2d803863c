/*
 * Immutable pair of a premium flag and an hour count; equals and hashCode both use the two fields,
 * so states with the same flag and hours count as equal.
 */
package app.deals;

public final class DealState {
	public final boolean isPremium;
	public final int hours;

	public DealState(boolean isPremium, int hours) {
		this.isPremium = isPremium;
		this.hours = hours;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if ((o instanceof DealState) == false) return false;
		DealState other = (DealState) o;
		if (this.isPremium != other.isPremium) return false;
		if (this.hours != other.hours) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Uses the same constants as Boolean.hashCode; for example, premium with 24 hours gives
		// 1231 * 31 + 24 = 38185.
		return (this.isPremium ? 1231 : 1237) * 31 + this.hours;
	}

	@Override
	public final String toString() {
		return "State(isPremium=" + this.isPremium + ", hours=" + this.hours + ")";
	}
}
