/*
 * Two shared BonusState markers, ready and idle, created at class load and compared by reference.
 */
package app.ui.dailybonus;

public final class ReadyBonusState implements BonusState {
    public static final ReadyBonusState idle;
    public static final ReadyBonusState ready;

    static {
        ready = new ReadyBonusState();
        idle = new ReadyBonusState();
    }
}
