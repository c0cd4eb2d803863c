/*
 * Holds the exp rating host state, which starts with a null value, and launches one host load in
 * the view model scope on creation.
 */
package app.selvovo.com.presentation.rating.exp.host

import androidx.lifecycle.viewModelScope
import base.StateViewModel
import expratinghost.ExpRatingHostState
import hostdeps.ExpRatingHostDeps
import kotlinx.coroutines.launch

class ExpRatingHostViewModel(
    private val deps: ExpRatingHostDeps,
) : StateViewModel<ExpRatingHostState>(ExpRatingHostState(null)) {

    init {
        viewModelScope.launch { loadHost() }
    }
}
