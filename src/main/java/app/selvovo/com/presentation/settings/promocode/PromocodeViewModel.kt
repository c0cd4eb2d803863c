/*
 * Builds the promo code screen state from the stored referrer name and the referral statistics,
 * and turns failures into one-off error events. The init block sets the loading flag, then
 * loadStats collects for the life of viewModelScope. Each new referrer name restarts the
 * statistics stream through flatMapLatest, and each statistics emission replaces the whole state.
 * Errors go through a Channel that is read as a flow, so each error reaches one collector.
 */
package app.selvovo.com.presentation.settings.promocode

import androidx.lifecycle.viewModelScope
import base.CoreViewModel
import base.ErrorHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import promocode.PromocodeEvent
import promocode.PromocodeState
import referral.GetReferralsStatsUseCase
import referral.SetReferralUseCase

class PromocodeViewModel(
    private val setReferralUseCase: SetReferralUseCase,
    private val getReferralsStatsUseCase: GetReferralsStatsUseCase,
    private val errorHandler: ErrorHandler,
) : CoreViewModel() {

    private val mutableState = MutableStateFlow(PromocodeState())
    val state: StateFlow<PromocodeState> = mutableState

    private val mutableEvents = Channel<PromocodeEvent>()
    val events = mutableEvents.receiveAsFlow()

    init {
        mutableState.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            loadStats()
        }
    }

    private suspend fun loadStats() {
        // Each state is built fresh rather than copied, so isLoading and any field not set here
        // take their constructor defaults. The double negation on the enabled flag reduces to
        // isNullOrEmpty, so the field is enabled only while no referrer is stored.
        setReferralUseCase.referrerName.flatMapLatest { existingReferrer ->
            getReferralsStatsUseCase().map { stats ->
                PromocodeState(
                    referrerPromocode = existingReferrer.orEmpty(),
                    isReferrerFieldEnabled = !existingReferrer.isNullOrEmpty().not(),
                    referralsStats = stats,
                    balance = stats.balance,
                )
            }
        }.catch { error ->
            mutableState.update { it.copy(isLoading = false) }
            // After catch the flow has ended, so later referrer or statistics changes no longer
            // reach the state.
            mutableEvents.trySend(PromocodeEvent.Error(errorHandler.handle(error)))
        }.collectLatest { newState ->
            mutableState.update { newState }
        }
    }
}
