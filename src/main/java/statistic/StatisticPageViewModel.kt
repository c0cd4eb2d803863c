package statistic

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The statistics page's state. Its own view model, presentation.trader.statistic.TraderStatisticViewModel, stays out
 * for good (over lost sources: README), so the page holds only a copy of that view model's StatisticState,
 * which the trader screen's pager pushes.
 */
class StatisticPageViewModel : ViewModel() {
    data class State(val statisticState: StatisticState = StatisticState())

    data class StatisticState(
        val persent: Float = 0f,
        val allDeals: Int = 0,
        val maxRate: Double = 0.0,
        val avg: Double = 0.0,
        val maxWon: Double = 0.0,
        val maxLost: Double = 0.0,
        val tournamentTotal: Int = 0,
        val tournamentWeeklyWin: Int = 0,
        val tournamentMonthlyWin: Int = 0,
    )

    val state = MutableStateFlow(State())
}
