/*
 * Holds the profile screen's dependencies in seventeen read-only slots, filled by one of two
 * constructors. The second constructor stores each argument in the slot of the same name. The
 * first takes shop-related arguments and spreads them over the same slots, mostly under unrelated
 * names. Most slots are typed Any, so a reader must know which constructor built the instance and
 * cast accordingly.
 */
package app.domain

import app.lazylayout.AuctionRepositoryHolder as GetLotItemUseCase
import app.chart.AppHelpers as CheckUserAuthUseCase
import billing3.BillingService
import challenges.DailyChallengesRepository as DailyChallangesService
import ui.ErrorHandler
import app.eventbus.EventBus
import app.deals2.FeedsFlowProvider as ObserveInvestEmpireFeedUseCase
import app.selvovo.jobs.ShopHolder as RegenerateThingsItemsUseCase
import app.coroutines4.MessageUseCase as HasUnreadMessagesUseCase
import app.tutorial.TutorialManager as IsPremiumUseCase
import app.cache.RatingPromptChecker as CanOpenRatingUseCase
import app.selvovo.jobs.ShopHolder as GetThingsReorderCooldownUseCase
import app.cache.TradeInteractor as GetTradeParamsUseCase
import app.cache.TopAppsUseCase as ObserveAppEventUseCase
import app.selvovo.jobs.ShopTradeLoader as GetChestsItemsUseCase
import app.selvovo.jobs.ShopHolder as GetCoinsItemsUseCase
import app.selvovo.jobs.DordeVoSync as GetInvestEmpireInfoUseCase
import app.selvovo.jobs.ShopHolder as GetThingsItemsUseCase
import app.trading.CalculationViewModel as CalculationService
import app.trading.CoinsService
import app.trading.FeedLoader as ExpService
import app.auction.sync.LeaderboardRepository as GetRatingPositionUseCase
import app.domain.user.GetCurrentUserInfoUseCase as GetUserUseCase
import app.domain.usecase.TournamentViewModel as TournamentService

// Shared dependency holder: the shop constructor stores its dependencies in the same slots.
class ProfileUseCases {

    /**
     * Any-typed slots accept whatever either constructor puts there. For example, getUserUseCase
     * holds an EventBus after the first constructor but a GetCurrentUserInfoUseCase after the
     * second, so a cast matching the wrong constructor throws ClassCastException.
     */
    val checkUserAuthUseCase: Any
    val errorHandler: ErrorHandler
    val getDordeVoInfoUseCase: Any
    val getLotItemUseCase: Any
    val getRatingPositionUseCase: Any
    /**
     * The five typed slots (errorHandler, getTradeParamsUseCase, calculationService, coinsService,
     * isPremiumUseCase) receive the same type from both constructors, so they can be used without
     * a cast.
     */
    val getTradeParamsUseCase: GetTradeParamsUseCase
    val getUserStatisticUseCase: Any
    val getUserUseCase: Any
    val hasUnreadMessagesUseCase: Any
    val observeAppEventUseCase: Any
    val observeDordeVoFeedUseCase: Any
    val calculationService: CalculationService
    val coinsService: CoinsService
    val expService: Any
    val observeUserLevelInfoUseCase: Any
    val tournamentService: Any
    val isPremiumUseCase: IsPremiumUseCase

    /**
     * With no primary constructor, every val must be assigned exactly once in each constructor, so
     * a new slot needs an assignment here and in the second constructor.
     */
    constructor(
        errorHandler: ErrorHandler,
        eventBus: EventBus,
        billingService: BillingService,
        calculationService: CalculationService,
        coinsService: CoinsService,
        getCoinsItemsUseCase: GetCoinsItemsUseCase,
        getMoneyItemsUseCase: GetCoinsItemsUseCase,
        getChestsItemsUseCase: GetChestsItemsUseCase,
        getThingsItemsUseCase: GetThingsItemsUseCase,
        getThingsReorderCooldownUseCase: GetThingsReorderCooldownUseCase,
        getSettingsUseCase: GetTradeParamsUseCase,
        getFreeChestCooldownUseCase: GetThingsReorderCooldownUseCase,
        getSpecialOfferItemUseCase: GetThingsItemsUseCase,
        regenerateThingsItemsUseCase: RegenerateThingsItemsUseCase,
        dailyChallangesService: DailyChallangesService,
        canOpenRatingUseCase: CanOpenRatingUseCase,
        getPromoListUseCase: app.domain.usecase.TaskDispatcher,
        isPremiumUseCase: IsPremiumUseCase
    ) {
        this.errorHandler = errorHandler
        // From here on, arguments land in slots named for other use cases, starting with the event
        // bus going to getUserUseCase.
        getUserUseCase = eventBus
        this.calculationService = calculationService
        this.coinsService = coinsService
        // The coins and money item arguments are both ShopHolder and are stored in the
        // rating-position and auth-check slots respectively.
        getRatingPositionUseCase = getCoinsItemsUseCase
        checkUserAuthUseCase = getMoneyItemsUseCase
        getLotItemUseCase = getChestsItemsUseCase
        getUserStatisticUseCase = getThingsItemsUseCase
        // Both cooldown arguments, also ShopHolder, end up in the two DordeVo slots: this one in
        // the info slot, getFreeChestCooldownUseCase in the feed slot.
        getDordeVoInfoUseCase = getThingsReorderCooldownUseCase
        getTradeParamsUseCase = getSettingsUseCase
        observeDordeVoFeedUseCase = getFreeChestCooldownUseCase
        hasUnreadMessagesUseCase = getSpecialOfferItemUseCase
        observeAppEventUseCase = regenerateThingsItemsUseCase
        // The challenges repository, rating prompt checker and task dispatcher fill expService,
        // observeUserLevelInfoUseCase and tournamentService.
        expService = dailyChallangesService
        observeUserLevelInfoUseCase = canOpenRatingUseCase
        tournamentService = getPromoListUseCase
        this.isPremiumUseCase = isPremiumUseCase
    }

    /**
     * Maps each argument to its same-named slot. getUserStatisticUseCase is typed as the same
     * TutorialManager alias as isPremiumUseCase, and observeDordeVoFeedUseCase takes a
     * CityStateStore.
     */
    constructor(
        getUserUseCase: GetUserUseCase,
        getRatingPositionUseCase: GetRatingPositionUseCase,
        isPremiumUseCase: IsPremiumUseCase,
        checkUserAuthUseCase: CheckUserAuthUseCase,
        errorHandler: ErrorHandler,
        getLotItemUseCase: GetLotItemUseCase,
        getUserStatisticUseCase: IsPremiumUseCase,
        getTradeParamsUseCase: GetTradeParamsUseCase,
        calculationService: CalculationService,
        getDordeVoInfoUseCase: GetInvestEmpireInfoUseCase,
        observeDordeVoFeedUseCase: app.channel.CityStateStore,
        hasUnreadMessagesUseCase: HasUnreadMessagesUseCase,
        observeAppEventUseCase: ObserveAppEventUseCase,
        coinsService: CoinsService,
        expService: ExpService,
        observeUserLevelInfoUseCase: app.domain.usecase.ExperienceRepositoryWrapper,
        tournamentService: TournamentService
    ) {
        this.getUserUseCase = getUserUseCase
        this.getRatingPositionUseCase = getRatingPositionUseCase
        this.isPremiumUseCase = isPremiumUseCase
        this.checkUserAuthUseCase = checkUserAuthUseCase
        this.errorHandler = errorHandler
        this.getLotItemUseCase = getLotItemUseCase
        this.getUserStatisticUseCase = getUserStatisticUseCase
        this.getTradeParamsUseCase = getTradeParamsUseCase
        this.calculationService = calculationService
        this.getDordeVoInfoUseCase = getDordeVoInfoUseCase
        this.observeDordeVoFeedUseCase = observeDordeVoFeedUseCase
        this.hasUnreadMessagesUseCase = hasUnreadMessagesUseCase
        this.observeAppEventUseCase = observeAppEventUseCase
        this.coinsService = coinsService
        this.expService = expService
        this.observeUserLevelInfoUseCase = observeUserLevelInfoUseCase
        this.tournamentService = tournamentService
    }
}
