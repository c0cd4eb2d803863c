/*
 * Immutable value of two object counts and an hourly rent. Its equality, hash and text form cover
 * all three fields, so equal states can replace each other.
 */
package app.investing;

import app.text.StringFormatter;

public final class DordeVoState {
    public final int totalObjectsCount;
    public final int purchasedObjectsCount;
    public final double rentPerHour;

    /**
     * Arguments are taken in order: total count, purchased count, then rent.
     */
    public DordeVoState(int i, int i2, double d) {
        this.totalObjectsCount = i;
        this.purchasedObjectsCount = i2;
        this.rentPerHour = d;
    }

    /**
     * Rent is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DordeVoState) {
                DordeVoState dordeVoState = (DordeVoState) obj;
                if (this.totalObjectsCount == dordeVoState.totalObjectsCount && this.purchasedObjectsCount == dordeVoState.purchasedObjectsCount && Double.compare(this.rentPerHour, dordeVoState.rentPerHour) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: total 2 and purchased 1 give (2 * 31 + 1) * 31 = 1953. A rent of 0.0 has
        // all-zero bits, so the hash is 1953.
        int i = ((this.totalObjectsCount * 31) + this.purchasedObjectsCount) * 31;
        long jDoubleToLongBits = Double.doubleToLongBits(this.rentPerHour);
        // Folds the 64 rent bits into 32 by XORing the high half onto the low half before adding.
        return i + ((int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32)));
    }

    @Override
    public final String toString() {
        int i = this.totalObjectsCount;
        int i2 = this.purchasedObjectsCount;
        double d = this.rentPerHour;
        StringBuilder r = StringFormatter.startWithTwoInts("DordeVoState(totalObjectsCount=", i, ", purchasedObjectsCount=", i2, ", rentPerHour=");
        r.append(d);
        r.append(")");
        return r.toString();
    }
}
