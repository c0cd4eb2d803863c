/*
 * Holds the services and use cases that the dashboard collectors read from, and restarts the
 * tournament. restartTournament logs "restart" and calls startReactive only when there is no
 * tournament or the current one is inactive. It reconnects trading in every case.
 */
package app.startup

import app.coroutines.RewardsViewModel as GeneralChallengesService
import challenges.DailyChallengesRepository as DailyChallengesService
import app.coroutines2.InAppMessageManager as InAppMessageController
import localization.LocalizationManager as LocalizationUseCase
import app.trading.ServerClock as ChronosService
import app.trading.FeedLoader as ExpService
import app.startup.SettingsSource as AdCollector
import app.trading.TradingService
import user.UserLevelUseCase as SetUserStatUseCase
import app.domain.usecase.TournamentViewModel as TournamentService
import app.deals2.FeedsFlowProvider as ObserveFeedUseCase

/**
 * Several parameters share the ObserveFeedUseCase and SetUserStatUseCase types, so swapping two
 * positional arguments of the same type still compiles.
 */
class DashboardDependencies(
    val observeAuctionBetUseCase: ObserveFeedUseCase,
    val observeDordeVoFeedUseCase: ObserveFeedUseCase,
    val observeUserExpUseCase: ObserveFeedUseCase,
    // Taken by the constructor but not kept
    observeDailyChallengeFeedUseCase: ObserveFeedUseCase,
    val setUserExpUseCase: SetUserStatUseCase,
    val setUserLevelUseCase: SetUserStatUseCase,
    val observeUserLevelFeedUseCase: ObserveFeedUseCase,
    val inAppMessageController: InAppMessageController,
    val tournamentService: TournamentService,
    val generalChallengesService: GeneralChallengesService,
    val tradingService: TradingService,
    val dailyChallangesService: DailyChallengesService,
    val localization: LocalizationUseCase,
    val mainMediator: AdCollector,
    val expService: ExpService,
    val chronosService: ChronosService,
) {
    fun restartTournament() {
        tournamentService.logger("restart")
        // The state is read once as a snapshot, and a null tournament is handled the same as an
        // inactive one.
        val tournament = tournamentService.state.value.tournament
        if (tournament == null || !tournamentService.isTournamentActive(tournament)) {
            tournamentService.startReactive()
        }
        // Runs whether or not startReactive was called.
        tradingService.reconnect()
    }
}
