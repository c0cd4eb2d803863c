/*
 * Builds a state-holding view model whose first state has its leading flag set to true, every
 * numeric field at 0.0, nulls elsewhere and an empty list. It reads a domain from saved state,
 * then starts a load job, an update job and an observe job. It also passes every balance emission
 * from the calculation service to a collector. Each job and collector receives this view model,
 * and all of them run in viewModelScope.
 */
package app.selvovo.com.presentation.home.tournament.top

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.Domain
import base.BaseStateViewModel
import di.DependencyHolder
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import calculation.CalculationService
import tournamenttop.TournamentTopBalanceCollector
import tournamenttop.TournamentTopLoadJob
import tournamenttop.TournamentTopObserveJob
import tournamenttop.TournamentTopState
import tournamenttop.TournamentTopUpdateJob

class TournamentTopViewModel(val deps: DependencyHolder) :
        BaseStateViewModel<TournamentTopState>(
                TournamentTopState(
                        true,
                        null,
                        null,
                        0.0,
                        0.0,
                        0.0,
                        null,
                        emptyList(),
                )
        ) {

    /**
     * Both `!!` operators throw during construction if the "domain" key is absent or `fromValue`
     * rejects its string. The property is set before `init` runs, so the jobs started there can
     * read it.
     */
    val domain: Domain =
            Domain.fromValue((deps.savedStateHandle as SavedStateHandle).get<String>("domain")!!)!!

    init {
        // These three jobs run concurrently, so starting one first does not make it finish first.
        // All of them are cancelled when viewModelScope is cleared.
        viewModelScope.launch(block = TournamentTopLoadJob(this, null))
        viewModelScope.launch(block = TournamentTopUpdateJob(this, null))
        viewModelScope.launch(block = TournamentTopObserveJob(this, null))
        (deps.service as CalculationService).balance
                .asStateFlow()
                .onEach(TournamentTopBalanceCollector(this, null))
                .launchIn(viewModelScope)
    }
}
