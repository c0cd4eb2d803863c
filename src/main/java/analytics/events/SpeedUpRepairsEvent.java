/*
 * Type 0 sends the shared instance's pair speed_up_repairs=coins as an invest_rapair event.
 */
package analytics.events;

import kotlin.Pair;

public final class SpeedUpRepairsEvent extends NeedRepairEvent {
    public static final SpeedUpRepairsEvent INSTANCE = new SpeedUpRepairsEvent(new Pair[]{new Pair<>("speed_up_repairs", "coins")}, 0);

    public SpeedUpRepairsEvent(Pair[] pairs, int type) {
        super(pairs, type);
    }
}
