/*
 * Immutable value holding two deal limits and a premium flag, with field-by-field equality,
 * hashing, text and a masked copy.
 */
package app.debug;

import app.text.StringFormatter;

public final /* data */ class DealsLimitState {
    public final boolean isPremium;
    public final int maxCount;
    public final int maxCountPremium;

    public DealsLimitState(int maxCount, int maxCountPremium, boolean isPremium) {
        this.maxCount = maxCount;
        this.maxCountPremium = maxCountPremium;
        this.isPremium = isPremium;
    }

    /**
     * A set bit keeps the source's field and ignores the argument: bit 1 is maxCount, bit 2 is
     * maxCountPremium and bit 4 is isPremium. A clear bit takes the passed value. For example,
     * mask 6 with i = 10 gives maxCount 10 and the source's other two fields.
     */
    public static DealsLimitState copy$default(DealsLimitState dealsLimitState, int i, int i2, boolean z, int i3) {
        if ((i3 & 1) != 0) {
            i = dealsLimitState.maxCount;
        }
        if ((i3 & 2) != 0) {
            i2 = dealsLimitState.maxCountPremium;
        }
        if ((i3 & 4) != 0) {
            z = dealsLimitState.isPremium;
        }
        return new DealsLimitState(i, i2, z);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DealsLimitState)) {
            return false;
        }
        DealsLimitState dealsLimitState = (DealsLimitState) other;
        if (this.maxCount != dealsLimitState.maxCount) {
            return false;
        }
        if (this.maxCountPremium != dealsLimitState.maxCountPremium) {
            return false;
        }
        return this.isPremium == dealsLimitState.isPremium;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses. For 3, 5 and true the result is
        // (3*31+5)*31+1231 = 4269.
        return (((this.maxCount * 31) + this.maxCountPremium) * 31) + (this.isPremium ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder builder = StringFormatter.startWithTwoInts("State(maxCount=", this.maxCount, ", maxCountPremium=", this.maxCountPremium, ", isPremium=");
        return builder.append(this.isPremium).append(")").toString();
    }
}
