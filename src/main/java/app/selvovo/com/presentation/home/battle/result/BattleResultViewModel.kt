/*
 * Shows the outcome of a battle and lets the user claim a reward for its profit, which is read
 * once from saved state. The state starts with that profit and a type chosen from its sign.
 * onReward either sends Dismiss when the result is false, or sets loading, calls rewardManager on
 * the IO dispatcher and sends RewardGranted. On failure the error goes to errorHandler and loading
 * is cleared.
 */
package app.selvovo.com.presentation.home.battle.result

import androidx.lifecycle.SavedStateHandle
import app.selvovo.com.domain.models.Domain
import g3.RewardType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import l4.RewardManager
import q2.BaseViewModel
import q2.ErrorHandler
import kotlin.math.abs
import kotlin.random.Random

class BattleResultViewModel(
    savedStateHandle: SavedStateHandle,
    private val rewardManager: RewardManager,
    private val errorHandler: ErrorHandler,
    private val coroutineScope: CoroutineScope
) : BaseViewModel() {

    data class State(val loading: Boolean, val profit: Double, val type: Int, val adsIsReady: Boolean)

    /**
     * A missing "profit" key throws here, and the number passes through Float, so it keeps only
     * float precision.
     */
    private val profit: Double = (savedStateHandle.get<Number>("profit")!!).toFloat().toDouble()

    // Type 0 for a non-negative profit, otherwise a random variant 1 or 2
    private val _state = MutableStateFlow(State(false, profit, if (profit >= 0) 0 else Random.nextInt(1, 3), false))

    sealed class UiMessage {
        object RewardGranted : UiMessage()
        object RewardDenied: UiMessage()
    }

    sealed class NavEvent {
        object Dismiss : NavEvent()
    }

    val state: StateFlow<State> = _state
    /**
     * Conflated, so only the latest undelivered message is kept.
     */
    val messages = Channel<UiMessage>(Channel.CONFLATED)
    val navigation = Channel<NavEvent>(Channel.BUFFERED)

    fun onReward(result: Boolean) {
        if (!result) {
            navigation.trySend(NavEvent.Dismiss)
            return
        }

        _state.update { it.copy(loading = true) }

        coroutineScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // For a profit of -25 the value is 25 with BATTLE_ROLLBACK, for 40 it is 40
                    // with BATTLE_X2, and a zero profit takes the rollback branch.
                    val value = abs(state.value.profit)
                    val type = if (state.value.profit > 0) RewardType.BATTLE_X2 else RewardType.BATTLE_ROLLBACK
                    rewardManager.reward(value, type, Domain.Default())
                }
                messages.trySend(UiMessage.RewardGranted)
            } catch (ex: Throwable) {
                errorHandler.handle(ex)
                _state.update { it.copy(loading = false) }
            }
        }
    }

    companion object {}
}
