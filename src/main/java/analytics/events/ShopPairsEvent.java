/*
 * Forwards pairs and type; type 16 names the event terminal_settings_pro, others shop.
 */
package analytics.events;

import kotlin.Pair;

public final class ShopPairsEvent extends ActionEvent2 {
    public ShopPairsEvent(Pair[] pairs, int type) {
        super(pairs, type);
    }
}
