/*
 * Bundles the use cases and services that the lobby view model reaches through its deps property;
 * the lobby lambdas read isPremiumUseCase, isReadyToShowPromoUseCase, getTestersTelegramUseCase,
 * getTimeUpdateDailyRewardUseCase and updateWidgetNotificationParamsUseCase from it. Every stored
 * property is a read-only val set once in init from the constructor parameter of the same name, so
 * the object holds no mutable state. Many parameters share a type, so two swapped positional
 * arguments still compile and quietly wire the wrong service.
 */
package app.lobby

import app.tutorial.TutorialManager
import app.coroutines4.MessageUseCase
import app.lazylayout.AuctionRepositoryHolder
import app.cache.TradeInteractor
import app.chart.AppHelpers
import app.domain.usecase.TaskDispatcher
import app.cache.ProdAppFilter
import app.trading.CalculationViewModel
import app.trading.CoinsService
import app.cache.TopAppsUseCase
import app.cache.RepairCooldownSaver
import app.selvovo.jobs.ShopTradeLoader
import challenges.ChallengesStatusUseCase as DailyChallengesInteractor
import app.deals2.FeedsFlowProvider
import app.channel.MarketItemsStore
import app.channel.CityStateStore
import app.trading.FeedLoader
import app.core.RouterHolder
import ui.ErrorHandler
import app.flow.FeatureGate
import flows.FlowCombiner as PromoListLoader
import app.marketplace.rewards.FlowHolder
import app.coroutines2.InAppMessageManager
import app.coroutines.RewardsViewModel
import app.domain.usecase.ExperienceRepositoryWrapper
import app.dispatch.AppGateway
import app.auth.flow.AuthRepository
import analytics3.AnalyticsRepository
import localization.LocalizationManager
import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import billing2.Logger2

/**
 * Parameters of one type sit far apart in this list, such as TutorialManager at positions 1, 12
 * and 40 and TaskDispatcher at 8, 10 and 46 of the 46 parameters, so named arguments guard against
 * a silent swap.
 */
class LobbyDependencies(
    observeUserEventUseCase: TutorialManager,
    hasUnreadMessagesUseCase: MessageUseCase,
    getLotItemUseCase: AuctionRepositoryHolder,
    getTradeParamsUseCase: TradeInteractor,
    checkUserAuthUseCase: AppHelpers,
    errorHandler: ErrorHandler,
    logger: Logger2,
    getUserUseCase: TaskDispatcher,
    getPartnerInfoUseCase: ProdAppFilter,
    checkAppVersionUseCase: TaskDispatcher,
    calculationService: CalculationViewModel,
    getDailyBonusesUseCase: TutorialManager,
    getLobbyActionsUseCase: TopAppsUseCase,
    getTimeUpdateDailyRewardUseCase: TradeInteractor,
    getDailyChallengesStatusUseCase: DailyChallengesInteractor,
    coinsService: CoinsService,
    getChestsItemsUseCase: ShopTradeLoader,
    getContinentsUseCase: RouterHolder,
    observeDordeVoFeedUseCase: FeedsFlowProvider,
    getRewardTypeUseCase: RepairCooldownSaver,
    observeAppEventsUseCase: TopAppsUseCase,
    userCustomizationService: MarketItemsStore,
    getTestersTelegramUseCase: AppDataCoordinator,
    updateLastVersionUseCase: appusecases.UpdateLastVersionUseCase,
    expService: FeedLoader,
    observeDailyChallengeFeedUseCase: FeedsFlowProvider,
    eventBus: FlowHolder,
    inAppMessageController: InAppMessageManager,
    generalChallengesService: RewardsViewModel,
    dordeVoService: CityStateStore,
    registerForComebackBonusUseCase: RouterHolder,
    localization: LocalizationManager,
    observeUserLevelInfoUseCase: ExperienceRepositoryWrapper,
    updateUserLevelInfoUseCase: ExperienceRepositoryWrapper,
    setUserExpUseCase: ExperienceRepositoryWrapper,
    getVelvoViaCooldownUseCase: RepairCooldownSaver,
    getComebackAdIdUseCase: AppGateway,
    getPromoListUseCase: PromoListLoader,
    isReadyToShowPromoUseCase: FeatureGate,
    isPremiumUseCase: TutorialManager,
    authenticator: AuthRepository,
    applyScratcherBonusUseCase: AppDataCoordinator,
    isFirstLobbyOpeningUseCase: appusecases.IsFirstLobbyOpeningUseCase,
    setFirstLobbyOpeningUseCase: appusecases.SetFirstLobbyOpeningUseCase,
    analytics: AnalyticsRepository,
    updateWidgetNotificationParamsUseCase: TaskDispatcher
) {
    // Same TutorialManager type as getDailyBonusesUseCase and isPremiumUseCase.
    val observeUserEventUseCase: TutorialManager
    val hasUnreadMessagesUseCase: MessageUseCase
    val getLotItemUseCase: AuctionRepositoryHolder
    // Shares the TradeInteractor type with getTimeUpdateDailyRewardUseCase.
    val getTradeParamsUseCase: TradeInteractor
    val checkUserAuthUseCase: AppHelpers
    val errorHandler: ErrorHandler
    // The lobby lambdas log through LogHolder.logger, not through this property.
    val logger: Logger2
    // getUserUseCase, checkAppVersionUseCase and updateWidgetNotificationParamsUseCase are all
    // TaskDispatcher, so a mix-up among them compiles and runs the wrong task.
    val getUserUseCase: TaskDispatcher
    val getPartnerInfoUseCase: ProdAppFilter
    val checkAppVersionUseCase: TaskDispatcher
    val calculationService: CalculationViewModel
    val getDailyBonusesUseCase: TutorialManager
    // Shares the TopAppsUseCase type with observeAppEventsUseCase.
    val getLobbyActionsUseCase: TopAppsUseCase
    // TelegramAndTimeSyncLambda calls nextRewardTime() on this and stores the result's epoch
    // seconds on the view model.
    val getTimeUpdateDailyRewardUseCase: TradeInteractor
    // DailyChallengesInteractor is an import alias for challenges.ChallengesStatusUseCase.
    val getDailyChallengesStatusUseCase: DailyChallengesInteractor
    val coinsService: CoinsService
    val getChestsItemsUseCase: ShopTradeLoader
    // Has the same type as getVelvoViaCooldownUseCase, so argument order matters.
    val getRewardTypeUseCase: RepairCooldownSaver
    val observeAppEventsUseCase: TopAppsUseCase
    val userCustomizationService: MarketItemsStore
    // TelegramAndTimeSyncLambda reads a nullable item from M() here; same AppDataCoordinator type
    // as applyScratcherBonusUseCase.
    val getTestersTelegramUseCase: AppDataCoordinator
    val updateLastVersionUseCase: appusecases.UpdateLastVersionUseCase
    val expService: FeedLoader
    val observeDailyChallengeFeedUseCase: FeedsFlowProvider
    val eventBus: FlowHolder
    val generalChallengesService: RewardsViewModel
    val dordeVoService: CityStateStore
    // observeUserLevelInfoUseCase and updateUserLevelInfoUseCase share the
    // ExperienceRepositoryWrapper type.
    val observeUserLevelInfoUseCase: ExperienceRepositoryWrapper
    val updateUserLevelInfoUseCase: ExperienceRepositoryWrapper
    val getVelvoViaCooldownUseCase: RepairCooldownSaver
    // PromoListLoader is an import alias for flows.FlowCombiner.
    val getPromoListUseCase: PromoListLoader
    // ShowEventsLambda calls load() on this and sends no promo event when it returns false.
    val isReadyToShowPromoUseCase: FeatureGate
    // FlowCollectLambda collects observe() from this into a BooleanFlagCollector.
    val isPremiumUseCase: TutorialManager
    val applyScratcherBonusUseCase: AppDataCoordinator
    val isFirstLobbyOpeningUseCase: appusecases.IsFirstLobbyOpeningUseCase
    val setFirstLobbyOpeningUseCase: appusecases.SetFirstLobbyOpeningUseCase
    val analytics: AnalyticsRepository
    // Invoked with milliseconds: the daily reward epoch seconds times 1000.
    val updateWidgetNotificationParamsUseCase: TaskDispatcher

    // Each line copies a parameter into the property of the same name; since every property is a
    // val with no initializer, leaving one out here fails to compile.
    init {
        this.observeUserEventUseCase = observeUserEventUseCase
        this.hasUnreadMessagesUseCase = hasUnreadMessagesUseCase
        this.getLotItemUseCase = getLotItemUseCase
        this.getTradeParamsUseCase = getTradeParamsUseCase
        this.checkUserAuthUseCase = checkUserAuthUseCase
        this.errorHandler = errorHandler
        this.logger = logger
        this.getUserUseCase = getUserUseCase
        this.getPartnerInfoUseCase = getPartnerInfoUseCase
        this.checkAppVersionUseCase = checkAppVersionUseCase
        this.calculationService = calculationService
        this.getDailyBonusesUseCase = getDailyBonusesUseCase
        this.getLobbyActionsUseCase = getLobbyActionsUseCase
        this.getTimeUpdateDailyRewardUseCase = getTimeUpdateDailyRewardUseCase
        this.getDailyChallengesStatusUseCase = getDailyChallengesStatusUseCase
        this.coinsService = coinsService
        this.getChestsItemsUseCase = getChestsItemsUseCase
        this.getRewardTypeUseCase = getRewardTypeUseCase
        this.observeAppEventsUseCase = observeAppEventsUseCase
        this.userCustomizationService = userCustomizationService
        this.getTestersTelegramUseCase = getTestersTelegramUseCase
        this.updateLastVersionUseCase = updateLastVersionUseCase
        this.expService = expService
        this.observeDailyChallengeFeedUseCase = observeDailyChallengeFeedUseCase
        this.eventBus = eventBus
        this.generalChallengesService = generalChallengesService
        this.dordeVoService = dordeVoService
        this.observeUserLevelInfoUseCase = observeUserLevelInfoUseCase
        this.updateUserLevelInfoUseCase = updateUserLevelInfoUseCase
        this.getVelvoViaCooldownUseCase = getVelvoViaCooldownUseCase
        this.getPromoListUseCase = getPromoListUseCase
        this.isReadyToShowPromoUseCase = isReadyToShowPromoUseCase
        this.isPremiumUseCase = isPremiumUseCase
        this.applyScratcherBonusUseCase = applyScratcherBonusUseCase
        this.isFirstLobbyOpeningUseCase = isFirstLobbyOpeningUseCase
        this.setFirstLobbyOpeningUseCase = setFirstLobbyOpeningUseCase
        this.analytics = analytics
        this.updateWidgetNotificationParamsUseCase = updateWidgetNotificationParamsUseCase
    }
}
