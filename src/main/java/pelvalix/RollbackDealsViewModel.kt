/*
 * Backs the rollback dialog. Its init reads deal arguments from SavedStateHandle, builds the state
 * flow, the request and effect streams and a countdown, and logs an offer event. Requests go out
 * through eventsFlow to collectors of eventChannel, and one-off navigation effects go through the
 * conflated effects channel. stopLoading cancels the deal and then sends OpenDeals, and the timer
 * sends Close when time runs out.
 */
package pelvalix

import app.analytics2.AnalyticsReporter as Analytics
import app.analytics2.TradingDealCleanOffer as DealCleanOfferEvent
import app.analytics2.TournamentTradingDealCleanOfferEvent as TournamentDealCleanOfferEvent
import android.os.CountDownTimer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.Domain
import ui.BaseViewModel
import deals.CancelDealUseCase
import app.selvovo.game.WeekTournamentDomain as TournamentDomain
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.analytics.AnalyticsTracker as EventTracker
import app.analytics.RatingEvent as TrackedEvent
import usecase.FirstDealCancelUseCase

class RollbackDealsViewModel(
    savedStateHandle: SavedStateHandle,
    val cancelDealUseCase: CancelDealUseCase,
    val cancelFirstDealUseCase: FirstDealCancelUseCase,
    val compliteCancelFirstDealUseCase: FirstDealCancelUseCase
) : BaseViewModel() {
    val state: MutableStateFlow<RollbackDealState>
    val eventChannel: SharedFlow<RollbackDealsRequest>
    /**
     * Uses default settings, so emit suspends until every current subscriber takes the value, and
     * a value is dropped when no one is subscribed.
     */
    val eventsFlow: MutableSharedFlow<RollbackDealsRequest>
    val effects: Channel<RollbackDealsEffect>
    /**
     * Cancelled in onCleared so the countdown stops writing to state or sending Close after the
     * view model is cleared.
     */
    private val timer: CountDownTimer?

    companion object {}

    override fun onCleared() {
        timer?.cancel()
    }

    init {
        // checkNotNull throws IllegalStateException on a missing argument, while profit below uses
        // !! and throws NullPointerException.
        val dealId = checkNotNull(savedStateHandle.get<String>("deal_id"))
        val domain = checkNotNull(savedStateHandle.get<Domain>("domain"))
        val timeLeft = checkNotNull(savedStateHandle.get<Long>("time_left"))
        val profit = savedStateHandle.get<Float>("profit")!!
        val state2 = RollbackDealState(
            domain = domain,
            timeLeft = timeLeft,
            id = dealId,
            loading = false,
            isFirstDealCancel = true,
            profit = profit
        )
        // State and effects must be assigned before the timer, because the timer reads
        // state.value.timeLeft and its callbacks use both.
        this.state = MutableStateFlow(state2)
        val bufferedEvents = MutableSharedFlow<RollbackDealsRequest>()
        this.eventsFlow = bufferedEvents
        this.eventChannel = bufferedEvents.asSharedFlow()
        // A conflated channel keeps only the newest unreceived effect, so a later send replaces an
        // earlier one.
        this.effects = Channel(Channel.CONFLATED)
        this.timer = object : CountDownTimer(
            state.value.timeLeft,
            1000L
        ) {
            override fun onFinish() {
                effects.trySend(RollbackDealsEffect.Close)
            }

            // Receives the remaining milliseconds. With timeLeft 5000, ticks arrive about once a
            // second carrying the remaining time until onFinish.
            override fun onTick(timeLeft: Long) {
                state.update { it.copy(timeLeft = timeLeft) }
            }
        }.also { it.start() }

        viewModelScope.launch {
            // Stores the negation of the repository's O() result.
            val isFirstDealCancel = !cancelFirstDealUseCase.repository.O()
            state.update { it.copy(isFirstDealCancel = isFirstDealCancel) }
        }

        // Tournament domains log the tournament offer events, and every other domain logs the
        // trading ones.
        if (state.value.domain is TournamentDomain) {
            Analytics.log(TournamentDealCleanOfferEvent.INSTANCE)
            EventTracker.track(TrackedEvent.TournamentTradingDealCleanOffer)
        } else {
            Analytics.log(DealCleanOfferEvent.INSTANCE)
            EventTracker.track(TrackedEvent.TradingDealCleanOffer)
        }
    }

    fun stopLoading() {
        // Sets loading to true before cancelling the deal, and OpenDeals is sent only after
        // cancelDealUseCase returns.
        state.update { it.copy(loading = true) }

        viewModelScope.launch {
            cancelDealUseCase(state.value.id)
            effects.send(RollbackDealsEffect.OpenDeals)
        }
    }
}
