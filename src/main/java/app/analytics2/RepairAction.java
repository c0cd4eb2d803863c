package app.analytics2;

public abstract class RepairAction extends MapAction {
    /**
     * CashRepair and CoinsRepair instances pass kind 1; the last super argument is always 1.
     */
    public RepairAction(String param, int kind) {
        // kind 1 reports a repair speed-up, anything else a needed repair
        super(kind == 1 ? "speed_up_repairs" : "need_repair", param, 1);
    }
}
