/*
 * Loads one achievement, chosen by the "id" in saved state, and exposes it as read-only state for
 * the dialog. The load runs once from init. On success the whole state is replaced with the
 * achievement's reward, title and description plus the rating check's result; on any exception the
 * zero and empty defaults stay and the error goes to the error handler.
 */
package app.selvovo.com.presentation.achievements.dialog.take

import achievementdialogstate.TelvaVanState
import achievementsdomain.GetAchievementsUseCase
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import common.AppViewModel
import common.ErrorHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ratingdomain.CanOpenRatingUseCase

class TelvaVanViewModel(
    savedStateHandle: SavedStateHandle,
    private val getAchievementsUseCase: GetAchievementsUseCase,
    private val errorHandler: ErrorHandler,
    private val canOpenRatingUseCase: CanOpenRatingUseCase
) : AppViewModel() {

    companion object

    /**
     * Construction throws if the saved state has no "id".
     */
    private val achievementId = savedStateHandle.get<String>("id")!!
    private val state =
        MutableStateFlow(TelvaVanState(0, "", "", false))
    private val events = Channel<TelvaVanEvent>()
    val uiState: StateFlow<TelvaVanState> = state
    val eventsFlow = events.receiveAsFlow()

    init {
        viewModelScope.launch {
            loadAchievement()
        }
    }

    private suspend fun loadAchievement() {
        try {
            val achievement = getAchievementsUseCase(achievementId)
            // The rating check runs only after the achievement has loaded, so it is skipped when
            // that load throws.
            state.value = TelvaVanState(
                achievement.reward,
                achievement.title,
                achievement.description,
                canOpenRatingUseCase()
            )
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
    }
}
