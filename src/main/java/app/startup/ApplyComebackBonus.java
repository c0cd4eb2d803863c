/*
 * Dashboard action carrying a double reward, with equality and hashing based on that value.
 */
package app.startup;

public final class ApplyComebackBonus implements DashboardAction {
    public final double reward;

    public ApplyComebackBonus(double d) {
        this.reward = d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplyComebackBonus)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and tells 0.0 from -0.0, unlike ==.
        return Double.compare(this.reward, ((ApplyComebackBonus) obj).reward) == 0;
    }

    public final int hashCode() {
        // Folds the upper and lower 32 bits of the bit pattern, matching Double.hashCode, so equal
        // rewards hash alike.
        return (int) ((Double.doubleToLongBits(this.reward) >>> 32) ^ Double.doubleToLongBits(this.reward));
    }

    public final String toString() {
        return "ApplyComebackBonus(reward=" + this.reward + ")";
    }
}
