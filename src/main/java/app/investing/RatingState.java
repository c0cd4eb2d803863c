/*
 * Immutable pair of a rating position and an experience value, with field-wise equality and hash.
 */
package app.investing;

import app.text.StringFormatter;

public final class RatingState {
    public final int position;
    public final int exp;

    public RatingState(int i, int i2) {
        this.position = i;
        this.exp = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RatingState) {
                RatingState ratingState = (RatingState) obj;
                if (this.position == ratingState.position && this.exp == ratingState.exp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: position 3 and exp 10 give 3 * 31 + 10 = 103.
        return (this.position * 31) + this.exp;
    }

    @Override
    public final String toString() {
        int i = this.position;
        return StringFormatter.startWithTwoInts("RatingState(position=", i, ", exp=", this.exp, ")").toString();
    }
}
