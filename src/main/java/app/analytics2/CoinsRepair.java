/*
 * Repair action for "coins"; passing kind 1 makes RepairAction use "speed_up_repairs".
 */
package app.analytics2;

public final class CoinsRepair extends RepairAction {
    public static final CoinsRepair INSTANCE = new CoinsRepair("coins", 1);

    public CoinsRepair(String param, int kind) {
        super(param, kind);
    }
}
