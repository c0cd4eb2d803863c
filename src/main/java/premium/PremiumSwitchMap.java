/*
 * Builds at class load a table from BillingPeriod ordinal position to case number, leaving 0 for
 * positions not set.
 */
package premium;

import app.billing2.BillingPeriod;
import app.billing2.BillingPeriodCompanion;

public abstract class PremiumSwitchMap {

    // Maps BillingPeriod ordinals to switch case labels
    public static final int[] $SwitchMap$model$BillingPeriod;

    static {
        // Needs at least five BillingPeriod constants, since index 4 is written and an
        // out-of-range write is not caught here.
        int[] map = new int[BillingPeriod.values().length];
        try {
            BillingPeriodCompanion companion = BillingPeriod.Companion;
            // Entries are not in position order: position 4 gets 1, 1 gets 2, 0 gets 3, 2 gets 4
            // and 3 gets 5.
            map[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BillingPeriodCompanion companion = BillingPeriod.Companion;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BillingPeriodCompanion companion = BillingPeriod.Companion;
            map[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            BillingPeriodCompanion companion = BillingPeriod.Companion;
            map[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            BillingPeriodCompanion companion = BillingPeriod.Companion;
            map[3] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$BillingPeriod = map;
    }

    public PremiumSwitchMap() {

    }

}
