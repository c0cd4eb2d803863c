package analytics.events;

import java.util.Arrays;

import kotlin.Pair;

public abstract class InvestPairsEvent extends ActionEvent2 {
    // type 1 reports to world_map, anything else to invest_rapair
    public InvestPairsEvent(Pair[] pairs, int type) {
        // The array is copied; null pairs throws NullPointerException reading its length.
        super(type == 1 ? "world_map" : "invest_rapair", Arrays.copyOf(pairs, pairs.length));
    }
}
