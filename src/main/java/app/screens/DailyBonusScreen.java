/*
 * Declares the DAILY_BONUS screen constant, with name "DailyBonus" and kind 1. It uses class-based
 * equality and a fixed hash.
 */
package app.screens;

public final class DailyBonusScreen extends ScreenType {
    public static final DailyBonusScreen DAILY_BONUS = new DailyBonusScreen("DailyBonus", 1);

    @Override
    public final boolean equals(Object other) {
        // The identity check returns early; otherwise the result is just an instanceof test, so
        // null yields false.
        if (this != other) {
            return other instanceof DailyBonusScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 464248915;
    }

    @Override
    public final String toString() {
        return "DailyBonus";
    }

    public DailyBonusScreen(String name, int kind) {
        super(name, kind);
    }
}
