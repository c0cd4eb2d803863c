/*
 * Loads achievements once when the view model is created and publishes them as list items through
 * stateFlow. The init block first marks the state as loading, then launches the fetch; success
 * replaces the items and failure only logs and clears loading. A second coroutine collects app
 * events for as long as viewModelScope lives.
 */
package app.achievements

import androidx.lifecycle.viewModelScope
import app.achievements.model.CategoryAchievement
import ui.ErrorHandler
import appusecases.ObserveAppEventsUseCase
import app.items.AchievementListItem
import logging.LogHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.BaseViewModel

class AchievementsViewModel(
    private val getAchievementsUseCase: f_2,
    private val observeAppEventsUseCase: ObserveAppEventsUseCase,
    private val errorHandler: ErrorHandler,
) : BaseViewModel() {
    val stateFlow: MutableStateFlow<AchievementsState> =
        MutableStateFlow(AchievementsState(loading = false, items = listOf()))

    /**
     * Raw categories from the last successful load; stays null until the fetch succeeds.
     */
    private var achievements: List<CategoryAchievement>? = null

    init {
        stateFlow.update { it.copy(loading = true) }
        viewModelScope.launch {
            runCatching {
                getAchievementsUseCase.o()
            }.onSuccess {
                achievements = it
                // Each category contributes one item per achievement followed by its own category
                // item, so a category with 3 achievements yields 4 items.
                val items = it.flatMap { category ->
                    val categoryItem = listOf(AchievementListItem(28))
                    category.achievements.map { AchievementListItem(28) } + categoryItem
                }
                stateFlow.update { state -> state.copy(loading = false, items = items) }
            }.onFailure { error ->
                errorHandler.logError(null, error)
                // Items keep their previous value, which is the initial empty list on a first
                // failure.
                stateFlow.update { it.copy(loading = false) }
            }
        }
        viewModelScope.launch {
            observeAppEventsUseCase.observeAppEvents().collect { }
        }
    }
}
