package app.city2

import app.trading.CalculationViewModel
import app.channel.CityStateStore
import collectors.ItemStats

class CityObserver(private val mode: Int,
                   private val owner: CityViewModel) {

    suspend fun run() {
        val dp = this.owner.deps;
        if (this.mode == 0) {
            // The stats flow never completes, so this collection runs for the lifetime of the scope.
            (dp.h as CalculationViewModel).stats.collect(ItemStats(27, qv.r_2.b, OutsideCollector(this.owner, null, 0)));
            return;
        }
        // Any non-zero mode fetches once, using the city id from the current state snapshot.
        val continentId = this.owner.publicState.value.city.id;
        (dp.f as CityStateStore).fetchAndEmit(continentId);
    }
}
