/*
 * Builds a state-holding view model whose first state has two zero amounts, a false flag and a
 * null. `init` subscribes to the calculation service's update stream and balance stream. It then
 * starts a load job and observes messages through `j0_2.h`. Every subscription passes emissions to
 * a collector that holds this view model. The domain read from saved state is never stored as a
 * field: it reaches the state only through the `SetDomainAction` dispatched at the end.
 */
package app.selvovo.com.presentation.home.tournament.trading

import Pa.j0_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.Domain
import base.BaseStateViewModel
import di.DependencyHolder
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import messages.MarkAsReadMessageUseCase
import calculation.CalculationService
import tournamenttrading.SetDomainAction
import tournamenttrading.TournamentTradingBalanceCollector
import tournamenttrading.TournamentTradingLoadJob
import tournamenttrading.TournamentTradingMessagesCollector
import tournamenttrading.TournamentTradingState
import tournamenttrading.TournamentTradingUpdatesCollector

class TournamentTradingViewModel(val deps: DependencyHolder) :
    BaseStateViewModel<TournamentTradingState>(
        TournamentTradingState(
            0.0,
            0.0,
            false,
            null,
        ),
    ) {

    init {
        // This throws during construction if the "domain" key is missing or its string does not
        // match a `Domain`.
        val domain =
            Domain.fromValue((deps.savedStateHandle as SavedStateHandle).get<String>("domain")!!)!!
        val calculationService = deps.service as CalculationService
        calculationService.updates
            .onEach(TournamentTradingUpdatesCollector(this, null))
            .launchIn(viewModelScope)
        // `asStateFlow` delivers the current balance at once on subscription, then each later
        // change.
        calculationService.balance
            .asStateFlow()
            .onEach(TournamentTradingBalanceCollector(this, null))
            .launchIn(viewModelScope)

        viewModelScope.launch(block = TournamentTradingLoadJob(this, null))

        j0_2.h((deps.messageUseCase as MarkAsReadMessageUseCase).observe())
            .onEach(TournamentTradingMessagesCollector(this, null))
            .launchIn(viewModelScope)

        // This is dispatched only after every subscription and the load job have been started.
        dispatch(SetDomainAction(domain))
    }
}
