/*
 * Holds the dialog's LoadingState and loads city statuses as soon as it is created, deriving
 * pendingRetry from them. handleAction later reads that flag to choose which event to send or to
 * publish it through a shared holder.
 */
package app.dordevo.realestate

import androidx.lifecycle.viewModelScope
import app.core.RouterHolder
import app.dordevo.mapping.ContinentChecks
import app.dordevo.mapping.toContinentData
import app.dordevo.mapping.FlagState
import app.dordevo.mapping.Holder
import kotlinx.coroutines.launch
import ui.StateViewModel

class ReBoughtViewModel(
    val deps: RouterHolder,
) : StateViewModel<LoadingState>(LoadingState(false)) {

    /**
     * Stays false if the fetch or the mapping fails.
     */
    var pendingRetry: Boolean = false

    init {
        // Loading is set before the fetch starts, so handleAction ignores input until the result
        // arrives.
        updateState { LoadingState(true) }
        viewModelScope.launch { loadCityStatuses() }
    }

    // Loads the city statuses and recomputes pendingRetry from them
    private suspend fun loadCityStatuses() {
        // runCatching also catches exceptions thrown inside the success block, so loading is
        // cleared whether the fetch or the mapping fails.
        runCatching { (deps.primary as RouterHolder).fetchCityStatuses(null) }
            .onSuccess { continents ->
                val recycler = continents.map { it.toContinentData() }
                pendingRetry = ContinentChecks.needsNewContinent(recycler)
                updateState { LoadingState(false) }
            }
            .onFailure { updateState { LoadingState(false) } }
    }

    fun handleAction() {
        // Returning early while loading means pendingRetry is read only after the load has
        // finished.
        if (publicState.value.loading) return
        when (RealEstateTab.available) {
            // Sends dismiss when the flag is set, refresh otherwise
            RealEstateTab.owned -> sendEvent(
                if (pendingRetry) RealEstateAction.dismiss else RealEstateAction.refresh
            )
            // Publishes the current flag to the shared flow
            RealEstateTab.available -> viewModelScope.launch {
                (deps.secondary as Holder).buffer.emit(FlagState(pendingRetry))
            }
        }
    }
}
