/*
 * Holds one shared UserAttribute built from 2, "daily_bonus_quantity" and a new
 * IncrementNumValue(1).
 */
package app.analytics2;

public final class DailyBonusQuantityEvent extends UserAttribute {
    public static final DailyBonusQuantityEvent INSTANCE = new DailyBonusQuantityEvent(2, "daily_bonus_quantity", new IncrementNumValue(1));

    public DailyBonusQuantityEvent(int i, Object obj, Object obj2) {
        super(i, obj, obj2);
    }
}
