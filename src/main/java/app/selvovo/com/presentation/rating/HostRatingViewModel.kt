/*
 * Picks the initial rating type from the Domain stored under "domain". No entry or a GlobalDomain
 * gives GLOBAL, a WeekDomain gives WEEK, and any other Domain throws at construction. The mutable
 * flow is also exposed read-only as ratingType.
 */
package app.selvovo.com.presentation.rating

import androidx.lifecycle.SavedStateHandle
import app.selvovo.com.domain.models.Domain
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.selvovo.game.GlobalDomain
import app.selvovo.game.DealsScope as RatingType
import app.selvovo.game.WeekTournamentDomain as WeekDomain

class HostRatingViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    val ratingTypeState = MutableStateFlow(
        when (savedStateHandle.get<Domain>("domain")) {
            null -> RatingType.GLOBAL
            is GlobalDomain -> RatingType.GLOBAL
            is WeekDomain -> RatingType.WEEK
            else -> throw NoWhenBranchMatchedException()
        }
    )

    val ratingType: StateFlow<RatingType> = ratingTypeState

    companion object
}
