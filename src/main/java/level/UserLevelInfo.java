/*
 * Immutable record of level, experience, reward and progress values, with field-by-field equality,
 * a matching hash and a readable string form.
 */
package level;

public final class UserLevelInfo {
    public final int currentLevel;
    public final int currentExperience;
    public final int maxExperience;
    public final int availableLevel;
    public final double moneyReward;
    public final double coinsReward;
    public final float progress;

    public UserLevelInfo(int currentLevel, int currentExperience, int maxExperience, int availableLevel, double moneyReward, double coinsReward, float progress) {
        this.currentLevel = currentLevel;
        this.currentExperience = currentExperience;
        this.maxExperience = maxExperience;
        this.availableLevel = availableLevel;
        this.moneyReward = moneyReward;
        this.coinsReward = coinsReward;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserLevelInfo)) return false;
        UserLevelInfo other = (UserLevelInfo) o;
        if (this.currentLevel != other.currentLevel) return false;
        if (this.currentExperience != other.currentExperience) return false;
        if (this.maxExperience != other.maxExperience) return false;
        if (this.availableLevel != other.availableLevel) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with hashCode below.
        if (Double.compare(this.moneyReward, other.moneyReward) != 0) return false;
        if (Double.compare(this.coinsReward, other.coinsReward) != 0) return false;
        return Float.compare(this.progress, other.progress) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a 31-based polynomial over the same fields equals compares, so
        // equal objects get equal hashes.
        int result = this.currentLevel;
        result = 31 * result + this.currentExperience;
        result = 31 * result + this.maxExperience;
        result = 31 * result + this.availableLevel;
        long l = Double.doubleToLongBits(this.moneyReward);
        // XOR of the high and low 32 bits folds the double's bit pattern into an int; for 1.0 the
        // bits are 0x3FF0000000000000, giving 0x3FF00000.
        result = 31 * result + (int) (l ^ l >>> 32);
        long l2 = Double.doubleToLongBits(this.coinsReward);
        result = 31 * result + (int) (l2 ^ l2 >>> 32);
        // floatToIntBits matches Float.compare's view, so NaN hashes alike and 0.0f and -0.0f
        // differ.
        return 31 * result + Float.floatToIntBits(this.progress);
    }

    @Override
    public final String toString() {
        return "UserLevelInfo(currentLevel=" + this.currentLevel + ", currentExperience=" + this.currentExperience
                + ", maxExperience=" + this.maxExperience + ", availableLevel=" + this.availableLevel
                + ", moneyReward=" + this.moneyReward + ", coinsReward=" + this.coinsReward + ", progress=" + this.progress + ")";
    }
}
