/*
 * Holds the deals screen's data. Open deals start as null with loading on. Closed deals start as
 * an empty Pagination with no per-scope counts, and the closed filter defaults to
 * WeekAndGlobalDomains.INSTANCE.
 */
package deals

import app.selvovo.game.BaseBuilder as SnapshotMapper
import app.selvovo.com.domain.models.DealItem as DealModel
import app.selvovo.game.Pagination
import app.selvovo.game.DealsScope
import app.selvovo.game.WeekAndGlobalDomains

data class DealsState(
    val opened: List<DealModel>? = null,
    val isLoadingOpened: Boolean = true,
    val isLoadingClosed: Boolean = false,
    val countClosed: Map<DealsScope, Int> = emptyMap(),
    val closed: Pagination<DealModel> = Pagination("", true, emptyList<DealModel>()),
    val filterClosed: SnapshotMapper = WeekAndGlobalDomains.INSTANCE,
)
