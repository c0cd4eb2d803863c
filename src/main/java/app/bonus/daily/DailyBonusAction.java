/*
 * Five stateless singleton actions that a daily-bonus view model receives through onAction; having
 * no fields, they are told apart only by reference identity.
 */
package app.bonus.daily;

public final class DailyBonusAction implements DailyBonusEvent {

    public static final DailyBonusAction CLAIM_BASIC = new DailyBonusAction();
    public static final DailyBonusAction CLAIM_DOUBLE = new DailyBonusAction();
    public static final DailyBonusAction CLAIM_STREAK = new DailyBonusAction();
    public static final DailyBonusAction CLAIM_BONUS = new DailyBonusAction();
    public static final DailyBonusAction CLAIM_NONE = new DailyBonusAction();

}
