/*
 * DailyBonusEvent carrying one immutable boolean set at construction.
 */
package app.ui.dailybonus;

public final class FlagState implements DailyBonusEvent {
    public final boolean value;

    public FlagState(boolean value) {
        this.value = value;
    }
}
