/*
 * Keeps exp rating state, which starts empty and not loading. At creation it launches three
 * coroutines: one load, one observation of exp ratings, and one that reacts to each emission of
 * the rScopeHolder source flow. All of them end with the view model scope.
 */
package app.selvovo.com.presentation.rating.exp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.StateViewModel
import expdeps.ExpRatingDeps
import exprating.ExpRatingState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.selvovo.game.GlobalDomain

class ExpRatingViewModel(
    savedStateHandle: SavedStateHandle,
    private val deps: ExpRatingDeps,
) : StateViewModel<ExpRatingState>(ExpRatingState(null, emptyList(), false, null, null)) {
    /**
     * An absent key counts as not global.
     */
    private val isGlobal = savedStateHandle.get<Boolean>("is_global") == true
    private val ratingsHolder = GlobalDomain()

    init {
        viewModelScope.launch { loadExpRatings() }

        with(deps) {
            viewModelScope.launch { observeExpRatings() }
            rScopeHolder.sourceFlow.onEach { onSourceChanged() }
                .launchIn(viewModelScope)
        }
    }
}
