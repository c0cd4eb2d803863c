/*
 * Immutable pair of rating position and experience with value equality.
 */
package app.domain;


public final class RatingState {
    public final int exp;
    public final int position;

    /**
     * The arguments are position then exp. Both are ints, so swapping them still compiles.
     */
    public RatingState(int i, int i2) {
        this.position = i;
        this.exp = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingState)) {
            return false;
        }
        RatingState ratingState = (RatingState) obj;
        return this.position == ratingState.position && this.exp == ratingState.exp;
    }

    public final int hashCode() {
        // Position 3 and exp 100 hash to 3*31+100 = 193, and toString then gives
        // RatingState(position=3, exp=100).
        return (this.position * 31) + this.exp;
    }

    public final String toString() {
        return "RatingState(position=" + this.position + ", exp=" + this.exp + ")";
    }
}
