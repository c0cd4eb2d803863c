/*
 * Immutable value pairing a loading flag with an integer reward; two states are equal only when
 * both fields match.
 */
package app.functions2;

public final class RewardState {
    public final boolean loading;
    public final int reward;

    public RewardState(boolean loading, int reward) {
        this.loading = loading;
        this.reward = reward;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RewardState)) return false;
        RewardState that = (RewardState) other;
        if (loading != that.loading) return false;
        return reward == that.reward;
    }

    @Override
    public final int hashCode() {
        // Boolean hashes 1231 for true and 1237 for false; e.g. (true, 5) gives 1231 * 31 + 5 =
        // 38166, so equal states always hash alike.
        return (loading ? 1231 : 1237) * 31 + reward;
    }

    @Override
    public final String toString() {
        return "State(loading=" + loading + ", reward=" + reward + ")";
    }
}
