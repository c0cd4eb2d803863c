/*
 * Rent screen state with no fields; every instance behaves the same as every other.
 */
package rent;

public final class RentState {
    @Override
    public final boolean equals(Object other) {
        // The compared values are constants, so any two RentState instances are equal.
        return this == other || (other instanceof RentState && Double.compare(0.0, 0.0) == 0);
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(0.0d);
        // Hash depends only on constants, so all instances share one hash, consistent with equals.
        return (38347 + (int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 29791;
    }

    @Override
    public final String toString() {
        return "State(loading=false, rentProfit=0.0, renovationProcess=0, renovationComplete=0, savedMinutes=0)";
    }
}
