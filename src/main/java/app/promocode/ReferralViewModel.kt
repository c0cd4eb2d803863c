/*
 * Keeps referral screen state in a StateFlow that starts idle and is switched to loading as soon
 * as the view model is created. Each submitCode call launches a ReferralLoadCoroutine in
 * viewModelScope, and that coroutine writes the result back into the same flow.
 */
package app.promocode

import androidx.lifecycle.viewModelScope
import app.deals2.DealSyncTask
import ui.ErrorHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.tutorial.TutorialManager
import ui.BaseViewModel

class ReferralViewModel(
    val setReferralUseCase: TutorialManager,
    val getReferralsStatsUseCase: DealSyncTask,
    val errorHandler: ErrorHandler
) : BaseViewModel() {

    init {
        Channel<Any>(Channel.BUFFERED).receiveAsFlow()
    }

    val _state: MutableStateFlow<ReferralState> =
        MutableStateFlow(
            ReferralState(
                loading = false,
                referralStats = null,
                refName = null,
                bonusIsActivated = false,
                rewardSize = 0.0,
                hasError = false
            )
        )
    val _eventFlow = Channel<Any>()
    val eventFlow = _eventFlow.receiveAsFlow()
    /**
     * uiState is the same MutableStateFlow instance as _state, not a read-only copy.
     */
    val uiState = _state
    val eventListener = kotlinx.coroutines.flow.MutableSharedFlow<Any>(extraBufferCapacity = 1)

    /** Applies the typed code and loads its referrer (ReferralLoadCoroutine). */
    fun submitCode(code: String) {
        // Each call starts its own coroutine, so overlapping submissions run at the same time, and
        // whichever updates last decides the state.
        viewModelScope.launch { ReferralLoadCoroutine(this@ReferralViewModel, code).loadReferral() }
    }

    /**
     * This block must stay below the _state declaration, because Kotlin runs initializers in
     * declaration order, and moving it higher would reach _state before it is assigned.
     */
    init {
        _state.update { it.copy(loading = true) }
        viewModelScope.launch {
            loadPromocode()
        }
    }
}
