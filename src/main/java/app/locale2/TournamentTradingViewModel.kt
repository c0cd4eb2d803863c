/*
 * Holds the balances, loading flag and open-deal count for the trading screen. On creation it
 * reads the domain slug, copies the trading loading and stats flows into state, loads opened deals
 * once on the IO dispatcher, adjusts the count from live deal events, and then emits a
 * domain-selected event.
 */
package app.locale2

import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.Domain
import app.selvovo.game.DealStatus
import app.deps.CurrentValueStorage
import app.selvovo.game.DomainFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.StateViewModel

@HiltViewModel
class TournamentTradingViewModel @Inject constructor(
    private val dependencies: CurrentValueStorage
) : StateViewModel<State>(
    initialState = State(
        balance = 0.0,
        availableBalance = 0.0,
        balanceLoading = false,
        dealsCount = null
    )
) {
    init {
        // Throws during construction if the "domain" argument is missing or the factory rejects
        // the slug.
        val domain = DomainFactory.fromSlug(dependencies.savedStateHandle.get<String>("domain")!!)!!
        val trading = dependencies.trading

        trading.isLoading
            .onEach { running -> updateState { it.copy(balanceLoading = running) } }
            .launchIn(viewModelScope)

        trading.stats
            .onEach { balance -> updateState { it.copy(availableBalance = balance.availableBalance, balance = balance.balance) } }
            .launchIn(viewModelScope)

        // dealsCount stays null until this succeeds. A failure is only logged.
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    dependencies.dealsRepository.getDeals(DealStatus.OPENED)
                }
            }.onSuccess { openedDeals ->
                updateState { it.copy(dealsCount = openedDeals.size) }
            }.onFailure {
                dependencies.errorHandler.logError(null, it)
            }
        }

        dependencies.dealEvents.subscribe()
            .filterNotNull()
            .onEach { deal ->
                if (deal.domain != "GLOBAL") {
                    when (deal.status) {
                        DealStatus.OPENED -> updateState { it.copy(dealsCount = (it.dealsCount ?: 0) + 1) }
                        DealStatus.CLOSED -> updateState { it.copy(dealsCount = (it.dealsCount ?: 0) - 1) }
                        else -> Unit
                    }
                }
            }.launchIn(viewModelScope)

        // This is sent from init, so it is emitted once per view model and not once per fragment
        // view.
        sendEvent(TournamentEvent.DomainSelected(domain))
    }
}
