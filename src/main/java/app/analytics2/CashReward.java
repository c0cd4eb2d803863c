/*
 * Repair-action event whose shared instance carries the action name and type 0.
 */
package app.analytics2;

public final class CashReward extends RepairAction {

    public static final CashReward INSTANCE = new CashReward("cash", 0);

    public CashReward(String action, int type) {
        super(action, type);
    }

}
