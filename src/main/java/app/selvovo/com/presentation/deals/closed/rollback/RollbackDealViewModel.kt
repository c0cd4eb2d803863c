/*
 * Drives a deal rollback screen: the saved deal id, domain, remaining time and profit seed
 * uiState. A CountDownTimer with a one-second interval writes the remaining time into it.
 * cancelDeal marks the state as cancelling and calls the shared use case with the deal id.
 * Construction starts the timer and runs the first-deal cancel use case, and onCleared stops the
 * timer.
 */
package app.selvovo.com.presentation.deals.closed.rollback

import android.os.CountDownTimer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.Domain
import base.BaseViewModel
import dealusecases.SharedUseCase
import firstdeal.CancelFirstDealUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import rollback.RollbackState
import usecases.CompleteCancelFirstDealUseCase

class RollbackDealViewModel(
    savedStateHandle: SavedStateHandle,
    val cancelDealUseCase: SharedUseCase,
    val cancelFirstDealUseCase: CancelFirstDealUseCase,
    val compliteCancelFirstDealUseCase: CompleteCancelFirstDealUseCase,
) : BaseViewModel() {

    val uiState: MutableStateFlow<RollbackState>

    init {
        // A missing deal_id, domain or time_left throws IllegalStateException, and a missing
        // profit throws NullPointerException.
        val dealId: String = checkNotNull(savedStateHandle["deal_id"])
        val domain: Domain = checkNotNull(savedStateHandle["domain"])
        val timeLeft: Long = checkNotNull(savedStateHandle["time_left"])
        val profit: Float = savedStateHandle["profit"]!!

        uiState = MutableStateFlow(
            RollbackState(
                domain = domain,
                timeLeft = timeLeft,
                dealId = dealId,
                isCancelling = false,
                isTimerEnabled = true,
                profit = profit
            )
        )
    }

    val eventChannel = MutableSharedFlow<RollbackEvent>()
    val eventEvents = eventChannel.asSharedFlow()

    val resultChannel = Channel<RollbackResult>(Channel.CONFLATED)
    /**
     * The timer length comes from uiState.value.timeLeft, so the init block above must already
     * have run; Kotlin runs initializers and init blocks in declaration order.
     */
    val countdownTimer: CountDownTimer? =
        object : CountDownTimer(uiState.value.timeLeft, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                uiState.update { currentState ->
                    currentState.copy(timeLeft = millisUntilFinished)
                }
            }

            override fun onFinish() {
                // On finish the remaining time is pinned to zero and the timer is marked disabled.
                uiState.update { currentState ->
                    currentState.copy(
                        timeLeft = 0L,
                        isTimerEnabled = false
                    )
                }
            }
        }

    init {
        countdownTimer?.start()

        viewModelScope.launch {
            cancelFirstDealUseCase()
        }
    }

    override fun onCleared() {
        // This stops pending ticks from updating uiState after the view model is cleared.
        countdownTimer?.cancel()
    }

    fun cancelDeal() {
        // isCancelling is set before the launch, so the state shows cancelling while the use case
        // runs.
        uiState.update { currentState ->
            currentState.copy(isCancelling = true)
        }
        viewModelScope.launch {
            cancelDealUseCase(uiState.value.dealId)
        }
    }

    companion object
}
