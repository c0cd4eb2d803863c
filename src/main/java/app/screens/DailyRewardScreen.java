/*
 * Declares the DAILY_REWARD screen constant, named "DailyReward" with kind 1. Its equals and
 * hashCode ignore every constructor argument.
 */
package app.screens;

public final class DailyRewardScreen extends ScreenType {
    public static final DailyRewardScreen DAILY_REWARD = new DailyRewardScreen("DailyReward", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof DailyRewardScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same constant for all instances, so hashed collections treat them as one key.
        return -1338158396;
    }

    @Override
    public final String toString() {
        return "DailyReward";
    }

    public DailyRewardScreen(String name, int kind) {
        super(name, kind);
    }
}
