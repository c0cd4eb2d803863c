/*
 * Groups the collaborators for daily bonuses in one constructor so a DailyBonusesViewModel can
 * expose them as deps. DailyRewardLoader then reaches the reward time source, error logging,
 * calculation service and feature gate through scope.deps.
 */
package app.bonus.daily

import app.cache.RatingPromptChecker
import app.cache.TradeInteractor
import app.coroutines2.InAppMessageManager
import rewards.RewardCoordinator as AsyncPriceSource
import ui.ErrorHandler
import app.flow.FeatureGate
import app.marketplace.rewards.FlowHolder
import app.trading.CalculationViewModel
import app.trading.CoinsService
import app.trading.FeedLoader
import app.tutorial.TutorialManager

/**
 * getDailyBonusesUseCase and observeUserEventUseCase share the TutorialManager type. expService
 * has no val, so it is not kept as a property.
 */
class DailyBonusDependencies(
    val getDailyBonusesUseCase: TutorialManager,
    val observeUserEventUseCase: TutorialManager,
    val getTimeUpdateDailyRewardUseCase: TradeInteractor,
    val takeDailyBonusUseCase: AsyncPriceSource,
    val canSuggestRefUseCase: FeatureGate,
    val errorHandler: ErrorHandler,
    val calculationService: CalculationViewModel,
    val coinsService: CoinsService,
    val mpEventBus: FlowHolder,
    val canOpenRatingUseCase: RatingPromptChecker,
    expService: FeedLoader,
    val inAppMessageController: InAppMessageManager
)
