/*
 * Repair action for "cash"; passing kind 1 makes RepairAction use "speed_up_repairs".
 */
package app.analytics2;

public final class CashRepair extends RepairAction {
    public static final CashRepair INSTANCE = new CashRepair("cash", 1);

    public CashRepair(String param, int kind) {
        super(param, kind);
    }
}
