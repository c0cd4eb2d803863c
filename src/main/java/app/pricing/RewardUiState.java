/*
 * Immutable pairing of a reward amount and a coin count. It has value-based equals, hashCode and
 * toString.
 */
package app.pricing;

public final class RewardUiState {
    public final double reward;
    public final int coins;

    public RewardUiState(double reward, int coins) {
        this.reward = reward;
        this.coins = coins;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RewardUiState)) {
            return false;
        }
        RewardUiState other = (RewardUiState) o;
        // Double.compare, unlike ==, treats NaN as equal to NaN and tells 0.0 from -0.0. This
        // matches hashCode, which hashes the raw bits.
        if (Double.compare(reward, other.reward) != 0) {
            return false;
        }
        return coins == other.coins;
    }

    @Override
    public final int hashCode() {
        long rewardBits = Double.doubleToLongBits(reward);
        // XOR of the high and low halves folds the 64-bit reward bits into 32, as Double.hashCode
        // does. The result is then combined with coins: reward 0.0 and coins 5 give 0 * 31 + 5 =
        // 5.
        return (int) (rewardBits ^ rewardBits >>> 32) * 31 + coins;
    }

    @Override
    public final String toString() {
        return "State(reward=" + reward + ", coins=" + coins + ")";
    }
}
