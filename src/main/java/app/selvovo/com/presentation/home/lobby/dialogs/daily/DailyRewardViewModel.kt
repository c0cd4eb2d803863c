/*
 * Backs the daily reward dialog. On creation it loads the reward data once and, in parallel, keeps
 * copying the premium flag into a single State flow. Both coroutines write through update, so
 * neither overwrites the other's field. Loading is cleared whether the fetch succeeds or fails.
 */
package app.selvovo.com.presentation.home.lobby.dialogs.daily

import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.DailyRewardTypeEnum
import base.BaseViewModel
import base.ErrorHandler
import entities.DailyRewardData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repositories.DailyRewardRepository
import repositories.RewardDataSource
import repositories.SubscriptionRepository

class DailyRewardViewModel(
    private val rewardDataSource: RewardDataSource,
    private val dailyRewardRepository: DailyRewardRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val errorHandler: ErrorHandler,
) : BaseViewModel() {
    
    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState

    private val events = Channel<DailyRewardEvent>()
    val eventFlow = events.receiveAsFlow()

    init {
        // Set before launching so the first State any collector sees already shows loading.
        mutableState.update { it.copy(loading = true) }
        viewModelScope.launch {
            runCatching {
                dailyRewardRepository.fetchRewards()
            }.onSuccess { data ->
                mutableState.update {
                    it.copy(
                        loading = false,
                        data = data,
                    )
                }
            }.onFailure { throwable ->
                errorHandler.handle(throwable)
                // On failure data stays null, so the UI has to handle loading false with no data.
                mutableState.update { it.copy(loading = false) }
            }
        }
        viewModelScope.launch {
            // Runs for the ViewModel's lifetime, and each premium value it emits replaces the
            // previous one.
            subscriptionRepository.observePremium().collect { isPremium ->
                mutableState.update { it.copy(isPremium = isPremium) }
            }
        }
    }

    /**
     * data stays null until fetchRewards succeeds.
     */
    data class State(
        val loading: Boolean = false,
        val isPremium: Boolean = false,
        val data: DailyRewardData? = null
    )

    sealed class DailyRewardEvent {
        class RewardClaimed(
            val bonus: Int,
            val type: DailyRewardTypeEnum,
        ) : DailyRewardEvent()
    }

}
