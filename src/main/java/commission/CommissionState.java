/*
 * Immutable value holding one commission percentage, with equality and hashing based on that
 * double.
 */
package commission;

public final class CommissionState {
    public final double commissionPercent;

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
            // which keeps equals consistent with hashCode.
            return (obj instanceof CommissionState) && Double.compare(this.commissionPercent, ((CommissionState) obj).commissionPercent) == 0;
        }
        return true;
    }

    public final int hashCode() {
        long jDoubleToLongBits = Double.doubleToLongBits(this.commissionPercent);
        // Folds the 64-bit pattern into 32 bits by XORing its high half into its low half,
        // matching Double.hashCode.
        return (int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32));
    }

    public final String toString() {
        return "State(commissionPercent=" + this.commissionPercent + ")";
    }

    public CommissionState(double d) {
        this.commissionPercent = d;
    }
}
