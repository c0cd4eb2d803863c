package app.selvovo.com.presentation.achievements

import achievementsdomain.GetAchievementsUseCase
import achievementsstate.AchievementsState
import androidx.lifecycle.viewModelScope
import common.AppViewModel
import common.ErrorHandler
import eventsdomain.ObserveAppEventsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AchievementsViewModel(
    private val getAchievementsUseCase: GetAchievementsUseCase,
    private val observeAppEventsUseCase: ObserveAppEventsUseCase,
    private val errorHandler: ErrorHandler
) : AppViewModel() {

    private lateinit var items: List<Any>
    val state = MutableStateFlow(AchievementsState(isLoading = false, items = emptyList()))

    init {
        // Loading is set before either coroutine starts, so the first collected state already
        // shows it; the load clears it once it finishes.
        state.update {
            it.copy(isLoading = true)
        }

        viewModelScope.launch {
            loadAchievements()
        }

        viewModelScope.launch {
            observeEvents()
        }
    }

    private suspend fun loadAchievements() {
        try {
            items = getAchievementsUseCase()
            state.update { it.copy(isLoading = false, items = items) }
        } catch (e: Exception) {
            state.update { it.copy(isLoading = false) }
            errorHandler.handle(e)
        }
    }

    // Reloads the list whenever the app reports an event
    private suspend fun observeEvents() {
        // Collect suspends on each reload, so the next event is handled only after the current
        // reload returns.
        observeAppEventsUseCase().collect {
            loadAchievements()
        }
    }
}
