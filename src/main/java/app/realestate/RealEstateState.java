/*
 * Immutable real-estate screen state: a loading flag, a level and a long rent. Equality and
 * hashing cover all three.
 */
package app.realestate;

public final class RealEstateState {
    public final boolean loading;
    public final int level;
    public final long rent;

    /**
     * Arguments come in the order level, rent, loading, which differs from the field order.
     */
    public RealEstateState(int level, long rent, boolean loading) {
        this.loading = loading;
        this.level = level;
        this.rent = rent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RealEstateState)) {
            return false;
        }
        RealEstateState state = (RealEstateState) other;
        if (this.loading != state.loading) {
            return false;
        }
        if (this.level != state.level) {
            return false;
        }
        return this.rent == state.rent;
    }

    @Override
    public final int hashCode() {
        // Loading is folded in first, then level, then the two halves of rent XORed together. For
        // example, loading false, level 2 and rent 100 give (1237*31+2)*31+100 = 1188919.
        int result = (((this.loading ? 1231 : 1237) * 31) + this.level) * 31;
        long rent = this.rent;
        return result + ((int) (rent ^ (rent >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("State(loading=");
        sb.append(this.loading);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", rent=");
        return sb.append(this.rent).append(")").toString();
    }
}
