/*
 * Holds the achievements list screen state in one flow. On creation it marks loading, fetches the
 * list from the source and clears the flag. It then refetches the list each time the provider
 * emits an Updated event.
 */
package app.selvovo.com.presentation.home.profile.old.tabs.achievements

import androidx.lifecycle.viewModelScope
import h3.AchievementModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import l3.AchievementEvent
import q2.BaseViewModel
import q2.ErrorHandler
import v3.AchievementSource
import w6.AchievementItem
import x3.AchievementsProvider

class AchievementsViewModel(
    private val source: AchievementSource,
    private val achievementsProvider: AchievementsProvider,
    private val errorHandler: ErrorHandler
) : BaseViewModel() {

    lateinit var achievementModels: List<AchievementModel>

    data class State(
        val loading: Boolean = false,
        val items: List<AchievementItem> = listOf()
    )

    private val mutableState = MutableStateFlow(State())
    val state = mutableState

    init {
        // Set synchronously so the first collected state already shows loading before the fetch
        // below completes.
        mutableState.updateAndGet { state -> state.copy(loading = true) }
        viewModelScope.launch {
            mutableState.updateAndGet { it.copy(items = source.getAchievements(), loading = false) }
        }
        // Reload the list whenever the provider reports an update
        viewModelScope.launch {
            achievementsProvider.observeAchievements().collect { event ->
                if (event is AchievementEvent.Updated) {
                    // The refetch runs in its own coroutine so the collector keeps receiving
                    // events meanwhile; loading is left untouched, so refreshes show no spinner.
                    viewModelScope.launch {
                        mutableState.updateAndGet { it.copy(items = source.getAchievements()) }
                    }
                }
            }
        }
    }

}
