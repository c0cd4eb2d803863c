/*
 * Ads action carrying an earned amount in cents, stored as a double.
 */
package app.ads;

public final class EarnedState implements AdsAction {
    public final double cents;

    public EarnedState(double cents) {
        this.cents = cents;
    }

    /**
     * Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, matching hashCode, which
     * folds the raw bits the way Double.hashCode does.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EarnedState) && Double.compare(this.cents, ((EarnedState) obj).cents) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.cents);
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    @Override
    public final String toString() {
        return "Earned(cents=" + this.cents + ")";
    }
}
