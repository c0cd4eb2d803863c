package render

import app.challenge.DailyChallengesInteractor
import app.coroutines.RewardsViewModel
import app.deals2.FeedsFlowProvider
import app.domain.usecase.ExperienceRepositoryWrapper
import app.domain.usecase.TaskDispatcher
import app.marketplace.rewards.FlowHolder
import app.trading.CalculationViewModel
import app.trading.CoinsService
import app.trading.FeedLoader
import app.tutorial.TutorialManager
import challenges.DailyChallengesRepository

/**
 * The challenges host's services (challenges.MarketplaceViewModel's bag), as the graph holds them: the global
 * balance, the app's event bus, coins, the general challenges (their load and their state), the daily challenges
 * (their state and status), the player (photo, customization), the user events, the daily challenges' feed,
 * the experience and the level.
 */
class MarketplaceDeps(
    val calculationViewModel: CalculationViewModel,
    val flowHolder: FlowHolder,
    val coinsService: CoinsService,
    val presentTask: RewardsViewModel,
    val chestViewModel: DailyChallengesRepository,
    val rewardsViewModel: RewardsViewModel,
    val userService: TaskDispatcher,
    val dailyChallengesInteractor: DailyChallengesInteractor,
    val tutorialManager: TutorialManager,
    val feedsFlowProvider: FeedsFlowProvider,
    val experienceRepository: FeedLoader,
    val taskDispatcher: ExperienceRepositoryWrapper,
)
