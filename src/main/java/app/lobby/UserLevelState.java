/*
 * Value object, usable as a DealsTabDirections, that carries a level with its money and coin
 * rewards. Equality, hashing and text all cover those three longs, and the text labels it
 * ShowUserLevelDialog.
 */
package app.lobby;



public final class UserLevelState implements DealsTabDirections {
    public final long coinsReward;
    public final long level;
    public final long moneyReward;

    public UserLevelState(long level, long moneyReward, long coinsReward) {
        this.level = level;
        this.moneyReward = moneyReward;
        this.coinsReward = coinsReward;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserLevelState)) {
            return false;
        }
        UserLevelState userLevelState = (UserLevelState) obj;
        return this.level == userLevelState.level && this.moneyReward == userLevelState.moneyReward && this.coinsReward == userLevelState.coinsReward;
    }

    @Override
    public final int hashCode() {
        long level = this.level;
        long moneyReward = this.moneyReward;
        long coinsReward = this.coinsReward;
        // Each long folds its high and low halves like Long.hashCode before the multiply-by-31
        // chain; for level 1 and zero rewards the hash is (1*31+0)*31+0 = 961.
        return (((int) (level ^ (level >>> 32))) * 31 + ((int) (moneyReward ^ (moneyReward >>> 32)))) * 31 + ((int) ((coinsReward >>> 32) ^ coinsReward));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ShowUserLevelDialog(level=").append(this.level).append(", moneyReward=");
        builder.append(this.moneyReward);
        return builder.append(", coinsReward=").append(this.coinsReward).append(")").toString();
    }
}
