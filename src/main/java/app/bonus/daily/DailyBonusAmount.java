/*
 * Immutable Action carrying one long amount, stored exactly as passed.
 */
package app.bonus.daily;

public final class DailyBonusAmount implements Action {

    public final long amount;

    public DailyBonusAmount(long amount) {
        this.amount = amount;
    }

}
