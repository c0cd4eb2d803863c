/*
 * Holds the tournament screen's state, which starts with loading true and no participants. The
 * domain is read from the saved-state slug. Init starts three DomainLoaderJob loads in separate
 * coroutines, so their state updates may arrive in any order.
 */
package tournament2

import androidx.lifecycle.viewModelScope
import tournament2.State as TournamentState
import app.selvovo.game.DomainFactory
import app.selvovo.com.domain.models.Domain
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ui.StateViewModel

internal class TournamentTopViewModel(internal val deps: TournamentTopDependencies) :
    StateViewModel<TournamentState>(TournamentState(true, null, null, 0.0, 0.0, 0.0, null, emptyList())) {

    /**
     * Throws if the domain argument is missing or fromSlug returns null, since both results are
     * forced with !!.
     */
    internal val domain: Domain = DomainFactory.fromSlug(deps.savedStateHandle.get<String>("domain")!!)!!

    init {
        viewModelScope.launch {
            DomainLoaderJob(1, this@TournamentTopViewModel)()
        }

        viewModelScope.launch {
            DomainLoaderJob(2, this@TournamentTopViewModel)()
        }

        viewModelScope.launch {
            DomainLoaderJob(0, this@TournamentTopViewModel)()
        }

        deps.calculationService.stats.asStateFlow()
            .onEach { }
            .launchIn(viewModelScope)
    }
}
