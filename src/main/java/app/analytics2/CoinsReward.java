/*
 * Repair-action event with a shared instance holding its action name and type 0.
 */
package app.analytics2;

public final class CoinsReward extends RepairAction {

    public static final CoinsReward INSTANCE = new CoinsReward("coins", 0);

    public CoinsReward(String action, int type) {
        super(action, type);
    }

}
