/*
 * Drives the dialog shown after a daily reward is granted. It reads the bonus and reward type from
 * saved-state arguments and exposes them as State. onDoubleReward either closes the dialog or
 * claims a doubled reward through the repository, and the loading flag blocks a second claim while
 * one is running.
 */
package app.selvovo.com.presentation.home.lobby.dialogs.daily.recieved

import ads.AdsController
import androidx.lifecycle.SavedStateHandle
import app.selvovo.com.domain.models.DailyRewardTypeEnum
import app.selvovo.com.domain.models.Domain
import base.BaseViewModel
import base.ErrorHandler
import entities.AdType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repositories.RewardRepository
import kotlin.random.Random

class RecievedDailyRewardViewModel(
    savedStateHandle: SavedStateHandle,
    private val rewardRepository: RewardRepository,
    private val errorHandler: ErrorHandler,
    private val coroutineScope: CoroutineScope,
    private val adsController: AdsController,
) : BaseViewModel() {

    sealed class ViewEvent {
        object Dismiss : ViewEvent()
        object Confirm : ViewEvent()
    }

    sealed class NavigationAction {
        object Close : NavigationAction()
    }

    /**
     * Required argument: the !! throws during construction if KEY_BONUS is absent.
     */
    private val bonus = savedStateHandle.get<Int>(KEY_BONUS)!!

    // Coin rewards pick one of two variants at random, bonus rewards always use variant 2
    private val type = when (savedStateHandle.get<DailyRewardTypeEnum>(KEY_TYPE)!!) {
        // The upper bound is exclusive, so a coin reward gets 0 or 1, and 2 only ever marks a
        // bonus reward.
        DailyRewardTypeEnum.COIN -> Random.nextInt(0, 2)
        DailyRewardTypeEnum.BONUS -> 2
    }

    private val dailyRewardType: DailyRewardTypeEnum = savedStateHandle.get(KEY_TYPE)!!

    val mutableState = MutableStateFlow(
        State(
            loading = false,
            bonus = bonus,
            type = type,
            dailyRewardType = dailyRewardType,
            adsIsReady = false,
            hideButtonX2 = false,
        )
    )
    val state: StateFlow<State> = mutableState

    private val events = Channel<ViewEvent>()
    val eventFlow = events.receiveAsFlow()

    private val actions = Channel<NavigationAction>()
    val actionFlow = actions.receiveAsFlow()

    /**
     * When agree is false the method only sends Close and skips the loading check, so declining
     * still works while a claim is running.
     */
    fun onDoubleReward(agree: Boolean) {
        if (!agree) {
            actions.trySend(NavigationAction.Close)
            return
        }
        // Ignores repeated taps while a claim is in flight, so the same dialog cannot start two
        // claims at once.
        if (state.value.loading) return
        mutableState.update { it.copy(loading = true) }
        // Runs in the injected scope rather than viewModelScope, and the repository call runs on
        // Dispatchers.IO.
        coroutineScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // currentReward is read from state when the call starts; for example, a bonus
                    // of 50 is sent as 50.0.
                    rewardRepository.claimDoubleReward(
                        currentReward = state.value.bonus.toDouble(),
                        typeOfReward = AdType.VIDEO_X2,
                        adRequest = Domain.AdRequest()
                    )
                }
            }.onSuccess {
                mutableState.update {
                    // Doubling uses the latest state, so 50 becomes 100, and hideButtonX2 hides
                    // the x2 option after one successful claim.
                    it.copy(
                        loading = false,
                        bonus = it.bonus * 2,
                        hideButtonX2 = true,
                    )
                }
            }.onFailure {
                errorHandler.handle(it)
                // The bonus stays unchanged and loading is cleared, so the user can try again.
                mutableState.update { it.copy(loading = false) }
            }
        }
    }

    data class State(
        val loading: Boolean,
        val bonus: Int,
        val type: Int,
        val dailyRewardType: DailyRewardTypeEnum,
        val adsIsReady: Boolean,
        val hideButtonX2: Boolean
    )

    companion object {
        /**
         * These keys must match the argument names the dialog's caller puts into the saved state.
         */
        private const val KEY_BONUS = "bonus"
        private const val KEY_TYPE = "type"
    }

}
