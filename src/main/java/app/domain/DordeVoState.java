/*
 * Immutable summary of object counts (total, purchased, repairing, needing repair) plus
 * rentPerHour. It offers value equality, hashing, and text built through StringFormatter.
 */
package app.domain;

import app.text.StringFormatter;

public final class DordeVoState {
    public final int needRepairObjectsCount;
    public final int purchasedObjectsCount;
    public final int repairingObjectsCount;
    public final double rentPerHour;
    public final int totalObjectsCount;

    /**
     * The double rentPerHour comes first, then the total, purchased, repairing and needRepair
     * counts. The four ints share one type, so a swapped pair still compiles.
     */
    public DordeVoState(double d, int i, int i2, int i3, int i4) {
        this.totalObjectsCount = i;
        this.purchasedObjectsCount = i2;
        this.rentPerHour = d;
        this.repairingObjectsCount = i3;
        this.needRepairObjectsCount = i4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DordeVoState)) {
            return false;
        }
        DordeVoState dordeVoState = (DordeVoState) obj;
        if (this.totalObjectsCount != dordeVoState.totalObjectsCount) {
            return false;
        }
        if (this.purchasedObjectsCount != dordeVoState.purchasedObjectsCount) {
            return false;
        }
        // Rent is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0, in
        // step with the bit-based hash.
        return Double.compare(this.rentPerHour, dordeVoState.rentPerHour) == 0 && this.repairingObjectsCount == dordeVoState.repairingObjectsCount && this.needRepairObjectsCount == dordeVoState.needRepairObjectsCount;
    }

    public final int hashCode() {
        int i = ((this.totalObjectsCount * 31) + this.purchasedObjectsCount) * 31;
        long jDoubleToLongBits = Double.doubleToLongBits(this.rentPerHour);
        // Mixes the counts and the folded rent bits with the factor 31. With total 1, rent 0.0 and
        // the other counts zero, the hash is 961*961 = 923521.
        return ((((((int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32))) + i) * 31) + this.repairingObjectsCount) * 31) + this.needRepairObjectsCount;
    }

    public final String toString() {
        StringBuilder builder = StringFormatter.startWithTwoInts("DordeVoState(totalObjectsCount=", this.totalObjectsCount, ", purchasedObjectsCount=", this.purchasedObjectsCount, ", rentPerHour=");
        builder.append(this.rentPerHour);
        builder.append(", repairingObjectsCount=");
        builder.append(this.repairingObjectsCount);
        return StringFormatter.endWithInt(builder, ", needRepairObjectsCount=", this.needRepairObjectsCount, ")");
    }
}
