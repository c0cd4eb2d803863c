/*
 * Five fixed DailyBonusEvent actions for the daily bonus screen, each a separate instance created
 * once at class load and compared by reference.
 */
package app.ui.dailybonus;

public final class BonusAction implements DailyBonusEvent {
    public static final BonusAction close;
    public static final BonusAction collect;
    public static final BonusAction dismiss;
    public static final BonusAction doubleUp;
    public static final BonusAction share;

    static {
        collect = new BonusAction();
        dismiss = new BonusAction();
        share = new BonusAction();
        close = new BonusAction();
        doubleUp = new BonusAction();
    }
}
