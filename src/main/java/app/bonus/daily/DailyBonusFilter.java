/*
 * Four stateless singleton Action values, told apart only by reference identity since they hold no
 * fields.
 */
package app.bonus.daily;

public final class DailyBonusFilter implements Action {

    public static final DailyBonusFilter ALL = new DailyBonusFilter();
    public static final DailyBonusFilter CLAIMED = new DailyBonusFilter();
    public static final DailyBonusFilter AVAILABLE = new DailyBonusFilter();
    public static final DailyBonusFilter LOCKED = new DailyBonusFilter();

}
