/*
 * Holds the statistics screen state in one MutableStateFlow, which is filled by separate
 * coroutines started when the model is created. The summary call fills the win percentage, deal
 * counts, extremes and tournament totals, getHistory fills the list in reverse order, and
 * getAchievements fills the achievements. Each result goes through state.update into its own
 * fields, so results can arrive in any order without undoing each other. Refresh events from the
 * event source reload only the history.
 */
package app.selvovo.com.presentation.home.profile.old.tabs.statistic

import adapter.StatisticAdapter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.achivements.Achievement
import ui.ErrorHandler
import event.AppEvent
import formatter.ValueFormatter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import source.EventSource
import statistics.StatisticRepository
import user.UserHandler

class StatisticViewModel(
    private val statisticRepository: StatisticRepository,
    private val userHandler: UserHandler,
    private val achievementSource: EventSource,
    private val rateFormatter: ValueFormatter,
    private val moneyFormatter: ValueFormatter,
    private val countFormatter: ValueFormatter,
    private val errorHandler: ErrorHandler,
) : ViewModel() {

    val state = MutableStateFlow(StatisticViewModel.State())

    init {
        // A failed summary fetch is only logged, while the history and achievement loads report
        // failures through errorHandler.
        viewModelScope.launch {
            runCatching { statisticRepository.api.getStatistic(Domain.Default()) }
                .onFailure { Logger.log(it) }
                .onSuccess { statistic ->
                    state.update {
                        // persent is the integer win share: 3 won of 8 deals gives 3 / 8 * 100 =
                        // 37.5, truncated to 37, and zero wins skip the division and give 0. Null
                        // tournament counts become 0.
                        it.copy(
                            persent = if (statistic.wonDeals > 0) (statistic.wonDeals / statistic.allDeals.toFloat() * 100).toInt() else 0,
                            allDeals = statistic.allDeals,
                            maxRate = statistic.maxRate,
                            avg = statistic.avg,
                            maxWon = statistic.maxWon,
                            maxLost = statistic.maxLost,
                            tournamentTotal = statistic.tournamentTotal ?: 0,
                            tournamentWeeklyWin = statistic.tournamentWeeklyWin ?: 0,
                            tournamentMonthlyWin = statistic.tournamentMonthlyWin ?: 0,
                        )
                    }
                }
        }

        // Collects for as long as viewModelScope lives, passing each event to the collector.
        viewModelScope.launch {
            achievementSource.events()
                .collect(AchievementCollector(this@StatisticViewModel))
        }
    }

    /**
     * Init blocks run in declaration order, so these launches follow the two above, and all four
     * coroutines then run concurrently.
     */
    init {
        viewModelScope.launch { loadStatistics() }
        viewModelScope.launch { loadAchievements() }
    }

    private suspend fun loadAchievements() {
        runCatching { statisticRepository.api.getAchievements() }
            .onSuccess { collection ->
                state.update {
                    it.copy(
                        achiements = collection,
                    )
                }
            }
            .onFailure(::handleError)
    }

    private suspend fun loadStatistics() {
        // Stores the getHistory result reversed, so [a, b, c] becomes [c, b, a] in the list field.
        runCatching { statisticRepository.api.getHistory() }
            .onFailure(::handleError)
            .onSuccess { statistic ->
                state.update {
                    it.copy(
                        list = statistic.reversed(),
                    )
                }
            }
    }

    private fun handleError(exception: Throwable) {
        errorHandler(exception)
    }

    data class State(
        val persent: Int = 0,
        val allDeals: Int = 0,
        val maxRate: Double = 0.0,
        val avg: Double = 0.0,
        val maxWon: Double = 0.0,
        val maxLost: Double = 0.0,
        val tournamentTotal: Int = 0,
        val tournamentWeeklyWin: Int = 0,
        val tournamentMonthlyWin: Int = 0,
        val list: List<StatisticAdapter.Item> = emptyList(),
        val achiements: List<Achievement> = emptyList(),
    )

    // Reloads the statistics whenever a refresh event is emitted
    private class AchievementCollector(
        private val model: StatisticViewModel,
    ) : FlowCollector<AppEvent> {

        override suspend fun emit(value: AppEvent) {
            // Events other than Refresh are ignored. The reload runs in its own coroutine, so emit
            // returns at once and the network call does not hold up later events.
            if (value is AppEvent.Refresh) {
                model.viewModelScope.launch { model.loadStatistics() }
            }
        }
    }
}
