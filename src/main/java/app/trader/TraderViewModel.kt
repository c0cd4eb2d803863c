package app.trader

import androidx.lifecycle.SavedStateHandle

import app.selvovo.com.domain.models.Domain
import app.selvovo.game.DealsScope
import app.selvovo.game.GlobalDomain
import app.selvovo.game.WeekTournamentDomain

import kotlinx.coroutines.flow.MutableStateFlow

import app.selvovo.com.presentation.base.BaseViewModel

/**
 * Turns the saved "domain" argument into a deals scope once, at construction.
 */
class TraderViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    val mode: MutableStateFlow<DealsScope>
    val modeState: MutableStateFlow<DealsScope>

    companion object {}

    init {
        val domain = savedStateHandle.get<Domain>("domain")
        mode = MutableStateFlow(
            when (domain) {
                // A missing domain defaults to GLOBAL, while any domain type other than the two
                // listed throws when the model is created.
                null -> DealsScope.GLOBAL
                is GlobalDomain -> DealsScope.GLOBAL
                is WeekTournamentDomain -> DealsScope.WEEK
                else -> throw NoWhenBranchMatchedException()
            }
        )
        // Both properties refer to one flow instance, so a value set through either is seen
        // through both.
        modeState = mode
    }
}
