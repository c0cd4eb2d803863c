package app.domain

import auction.GetLotItemUseCase
import auth.CheckUserAuthUseCase
import billing3.BillingService
import challenges.DailyChallangesService
import ui.ErrorHandler
import events.EventBus
import feed.ObserveInvestEmpireFeedUseCase
import inventory.RegenerateThingsItemsUseCase
import messages.HasUnreadMessagesUseCase
import premium.IsPremiumUseCase
import settings.CanOpenRatingUseCase
import settings.GetThingsReorderCooldownUseCase
import settings.GetTradeParamsUseCase
import settings.ObserveAppEventUseCase
import shop.GetChestsItemsUseCase
import shop.GetCoinsItemsUseCase
import shop.GetInvestEmpireInfoUseCase
import things.GetThingsItemsUseCase
import trading.CalculationService
import app.trading.CoinsService
import trading.ExpService
import user.GetRatingPositionUseCase
import user.GetUserUseCase
import user.TournamentService

// Shared dependency holder: the shop constructor stores its dependencies in the same slots.
class ProfileUseCases {

    /**
     * Slots typed Any receive different types from the two constructors, so every read must cast
     * to the type the chosen constructor stored.
     */
    val checkUserAuthUseCase: Any
    /**
     * Typed slots get the same type from both constructors and need no cast.
     */
    val errorHandler: ErrorHandler
    val getDordeVoInfoUseCase: Any
    val getLotItemUseCase: Any
    val getRatingPositionUseCase: Any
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
     * Shop constructor: slots keep their profile names but hold shop dependencies, for example
     * getCoinsItemsUseCase in getRatingPositionUseCase and getChestsItemsUseCase in
     * getLotItemUseCase.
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
        getPromoListUseCase: processing.TaskDispatcher,
        isPremiumUseCase: IsPremiumUseCase
    ) {
        this.errorHandler = errorHandler
        // getUserUseCase holds an EventBus here, not a GetUserUseCase.
        getUserUseCase = eventBus
        this.calculationService = calculationService
        this.coinsService = coinsService
        getRatingPositionUseCase = getCoinsItemsUseCase
        // A cast of checkUserAuthUseCase to CheckUserAuthUseCase, as the collector does, has to
        // match the GetCoinsItemsUseCase stored here.
        checkUserAuthUseCase = getMoneyItemsUseCase
        getLotItemUseCase = getChestsItemsUseCase
        getUserStatisticUseCase = getThingsItemsUseCase
        getDordeVoInfoUseCase = getThingsReorderCooldownUseCase
        getTradeParamsUseCase = getSettingsUseCase
        observeDordeVoFeedUseCase = getFreeChestCooldownUseCase
        hasUnreadMessagesUseCase = getSpecialOfferItemUseCase
        observeAppEventUseCase = regenerateThingsItemsUseCase
        expService = dailyChallangesService
        observeUserLevelInfoUseCase = canOpenRatingUseCase
        tournamentService = getPromoListUseCase
        this.isPremiumUseCase = isPremiumUseCase
    }

    /**
     * Profile constructor: every argument lands in its same-named slot; getUserStatisticUseCase is
     * an IsPremiumUseCase and observeUserLevelInfoUseCase a GetRatingPositionUseCase, so casts
     * must use those types.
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
        observeDordeVoFeedUseCase: ObserveInvestEmpireFeedUseCase,
        hasUnreadMessagesUseCase: HasUnreadMessagesUseCase,
        observeAppEventUseCase: ObserveAppEventUseCase,
        coinsService: CoinsService,
        expService: ExpService,
        observeUserLevelInfoUseCase: GetRatingPositionUseCase,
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
