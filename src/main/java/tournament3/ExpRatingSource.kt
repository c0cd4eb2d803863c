package tournament3

import app.auction.sync.LeaderboardRepository
import app.selvovo.com.domain.models.Domain
import app.selvovo.game.TournamentParticipant
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

// The exp rating page's lost types (ShareViewModel's, under the names it reads them by).

/** The page's state: the rating's rows, the player's own row, their errors, premium and the own row's better-than share. */
data class TournamentState(
    val items: List<TournamentParticipant>,
    val ratingsError: Boolean,
    val userRating: SelectionState?,
    val userRatingError: Boolean,
    val paid: Boolean,
    val relativeReward: String? = null,
)

/** The player's own row of the rating. */
typealias SelectionState = TournamentParticipant

/** A loaded rating: its rows and the own row's share (`reward.value`). */
class RatingPage(val items: List<TournamentParticipant>, val reward: Share, val isPaid: Boolean)
class Share(val value: String?)

sealed interface AppEvents
class CloseEventMarker(val item: RatingPage) : AppEvents
class HybridChannelEvent(val hybridEvent: Any?, val item: RatingPage, val isPaid: Boolean) : AppEvents
class SingleMarketItemState

/** The page's actions: a row clicked, retry, close. */
sealed interface AppComponents
class ReBoughtEvents(val item: TournamentParticipant) : AppComponents
sealed interface ActionType : AppComponents {
    object Retry : ActionType
    object Close : ActionType
}

/** The page's one-shot events: share the own row, close, open a player's profile. */
sealed interface SciListIterator {
    object ItemPaid : SciListIterator
    object Close : SciListIterator
}
class TournamentParticipantDomainItem(val participant: TournamentParticipant, val domain: Domain)

/**
 * The exp rating's source: the experience rating (the country's or the world's) and the player's own row in it. A failed
 * load changes nothing (the view model flags no failure of its own), so the page goes on showing its shimmer.
 */
class ExpRatingSource(private val leaderboard: LeaderboardRepository, private val isGlobal: Boolean) {
    val events = MutableSharedFlow<AppEvents>()
    val selectionState = MutableStateFlow<SelectionState?>(null)
    val actions = MutableSharedFlow<AppComponents>()

    suspend fun requestItems() {
        val rows = runCatching { if (isGlobal) leaderboard.fetchProfitUsers() else leaderboard.fetchRankedUsers() }.getOrNull() ?: return
        val own = rows.firstOrNull { it.isMaskedUser }
        events.emit(CloseEventMarker(RatingPage(rows, Share(own?.score), own?.isPremium == true)))
    }

    suspend fun loadBroadcasterItems() {
        val rows = runCatching { if (isGlobal) leaderboard.fetchUserBalances() else leaderboard.fetchUserAssets() }.getOrNull() ?: return
        selectionState.value = rows.firstOrNull()
    }
}

/** ShareViewModel's bag. */
class ExpRatingDependencies(val source: ExpRatingSource)

/** The actions that the page posts (none in this version: the screen calls handleAction). */
internal val ShareViewModel.actions get() = deps.source.actions
