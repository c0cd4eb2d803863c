package deals

import filter.SnapshotMapper
import app.selvovo.game.Pagination
import app.selvovo.game.WeekAndGlobalDomains

/**
 * Opened starts as null while loading is on, so the screen can tell not yet loaded apart from an
 * empty list.
 */
data class DealsState(
    val opened: List<DealModel>? = null,
    val isLoadingOpened: Boolean = true,
    val isLoadingClosed: Boolean = false,
    val countClosed: Map<String, Long> = emptyMap(),
    val closed: Pagination<DealModel, String> = Pagination(emptyList(), "", true),
    val filterClosed: SnapshotMapper = WeekAndGlobalDomains.DEFAULT,
)
