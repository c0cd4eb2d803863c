package tournament2

import androidx.lifecycle.SavedStateHandle
import app.auction.sync.LeaderboardRepository
import app.auction.sync.UserRepository
import app.auth.FirebaseAuthHelper
import app.selvovo.com.domain.models.Domain
import app.selvovo.game.TournamentParticipant
import app.trading.CalculationViewModel
import ui.ErrorHandler

/**
 * The tournament top screen's dependency bag (lost; R8 merged it into `ads.AnalyticsUploader`), under the slots
 * TournamentTopViewModel and DomainLoaderJob read: the screen's arguments, the week calculation service, the
 * domain's rating rows, the player's money in the domain, the app's error handler.
 */
class TournamentTopDependencies(
    val savedStateHandle: SavedStateHandle,
    val calculationService: CalculationViewModel,
    val participants: Participants,
    val balances: Balances,
    val errorHandler: ErrorHandler,
) {
    /** The domain's rating rows, or with [own] the signed-in player's row alone. */
    class Participants(private val leaderboard: LeaderboardRepository) {
        suspend fun fetchForDomain(domain: Domain, own: Boolean): List<TournamentParticipant> =
            if (own) listOfNotNull(FirebaseAuthHelper.currentUserId()?.let { leaderboard.fetchUserDetails(it) })
            else leaderboard.fetchUserOrders(domain.name)
    }

    /** The player's money in a domain (that domain's wallet). */
    class Balances(private val userRepository: UserRepository) {
        suspend fun getDomainBalance(domain: Domain): Double? = userRepository.getBalance(domain)
    }
}
