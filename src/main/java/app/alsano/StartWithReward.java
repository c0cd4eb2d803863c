/*
 * Immutable MarketplaceState value holding one int index; equals and hashCode both use only that
 * index, so two instances with the same index are equal and hash alike.
 */
package app.alsano;

import app.functions.TextHelpers;

public final class StartWithReward implements MarketplaceState {

    public final int rewardIdx;

    public StartWithReward(int i) {
        this.rewardIdx = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartWithReward)) {
            return false;
        }
        return this.rewardIdx == ((StartWithReward) obj).rewardIdx;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so an index of 7 hashes to 7, matching the
        // equality rule.
        return Integer.hashCode(this.rewardIdx);
    }

    @Override
    public final String toString() {
        return TextHelpers.concatIntStrStr(this.rewardIdx, "Start(rewardIdx=", ")");
    }
}
