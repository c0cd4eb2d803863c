/*
 * Holds the services the map screen works with in one object, which either of two constructors
 * fills. A field that receives a different type from each constructor is declared Any, so code
 * reading it has to cast to the type supplied by the constructor that built the instance.
 * takeRentUseCase is the only mutable field and the only one set by just one constructor; an
 * instance from the other constructor keeps it null.
 */
package app.dordevo.state

import app.auction.sync.UserRepository
import app.auth.flow.AuthRepository
import app.cache.TradeInteractor
import app.coroutines.RewardsViewModel as GeneralChallengesService
import app.channel.CityStateStore
import app.core.RouterHolder
import app.coroutines.RewardsViewModel
import app.selvovo.jobs.DordeVoSync
import app.selvovo.jobs.ShopHolder
import app.selvovo.jobs.ShopTradeLoader
import challenges.ChallengesStatusUseCase as GetDailyChallengesStatusUseCase
import app.deals2.FeedsFlowProvider
import ui.ErrorHandler
import app.dordevo.mapping.Holder
import app.trading.CalculationViewModel
import app.trading.CoinsService
import challenges.ChallengesStatusUseCase as DailyChallengesInteractor
import app.domain.usecase.TaskDispatcher as GetUserUseCase
import user.UserLevelUseCase as ObserveUserLevelInfoUseCase
import app.tutorial.TutorialManager as ObserveUserEventUseCase

// Both constructors fill the same fields; the field names follow the city details constructor.
class DordeVoDependencies {

    /**
     * Both constructors store a RouterHolder here, yet the field is Any, so readers must cast.
     */
    val getCityDetailsUseCase: Any

    /**
     * Receives the same CityStateStore type from both constructors, so it needs no cast.
     */
    val dordeVoService: CityStateStore

    /**
     * Holds a TradeInteractor from the first constructor or an AuthRepository from the second.
     */
    val buySaleThingUseCase: Any

    /**
     * Holds a RewardsViewModel from the first constructor or an AuthRepository from the second.
     */
    val buyCityLevelUpUseCase: Any

    /**
     * Holds a ChallengesStatusUseCase (imported under an alias) from the first constructor or a
     * ShopHolder from the second.
     */
    val getThingLevelsUseCase: Any

    /**
     * Holds a RewardsViewModel, imported as GeneralChallengesService, from the first constructor
     * or a ShopTradeLoader from the second.
     */
    val getSaleThingsUseCase: Any

    /**
     * Holds a ChallengesStatusUseCase from the first constructor or a DordeVoSync from the second.
     */
    val markThingsAsOpenedUseCase: Any

    /**
     * Holds a TutorialManager (aliased) from the first constructor or a DordeVoSync from the
     * second.
     */
    val getMarkedAsOpenedThingsUseCase: Any

    val coinsService: CoinsService

    /**
     * Holds a FeedsFlowProvider from the first constructor or a DordeVoSync from the second.
     */
    val observeThingCooldownUseCase: Any

    val calculationService: CalculationViewModel

    /**
     * Holds a TaskDispatcher (aliased) from the first constructor or a DordeVoSync from the
     * second.
     */
    val getLocalCityLevelUseCase: Any

    /**
     * Holds a UserLevelUseCase (aliased) from the first constructor or a DordeVoSync from the
     * second.
     */
    val getIELevelUpPriceUseCase: Any

    val eventBus: Holder

    val errorHandler: ErrorHandler

    /** The map's take-rent use case (the first constructor's takeRentUseCase). */
    var takeRentUseCase: RouterHolder? = null

    /**
     * Parameters are matched to fields by the assignments below, not by name; for example
     * getContinentsUseCase fills getCityDetailsUseCase. This is the only constructor that sets
     * takeRentUseCase.
     */
    constructor(
        eventBus: Holder,
        errorHandler: ErrorHandler,
        calculationService: CalculationViewModel,
        getContinentsUseCase: RouterHolder,
        getTutorialStatusUseCase: TradeInteractor,
        coinsService: CoinsService,
        observeDordeVoFeedUseCase: FeedsFlowProvider,
        takeRentUseCase: RouterHolder,
        getSettingsUseCase: RewardsViewModel,
        expService: DailyChallengesInteractor,
        dordeVoService: CityStateStore,
        generalChallengesService: GeneralChallengesService,
        getDailyChallengesStatusUseCase: GetDailyChallengesStatusUseCase,
        observeUserEventUseCase: ObserveUserEventUseCase,
        observeDailyChallengeFeedUseCase: FeedsFlowProvider,
        getUserUseCase: GetUserUseCase,
        observeUserLevelInfoUseCase: ObserveUserLevelInfoUseCase,
        userRepository: UserRepository
    ) {
        this.eventBus = eventBus
        this.errorHandler = errorHandler
        this.calculationService = calculationService
        // From here on, check each assignment before adding a parameter, because names do not line
        // up with fields.
        this.getCityDetailsUseCase = getContinentsUseCase
        this.buySaleThingUseCase = getTutorialStatusUseCase
        this.coinsService = coinsService
        this.buyCityLevelUpUseCase = getSettingsUseCase
        this.getThingLevelsUseCase = expService
        this.dordeVoService = dordeVoService
        this.getSaleThingsUseCase = generalChallengesService
        this.markThingsAsOpenedUseCase = getDailyChallengesStatusUseCase
        this.getMarkedAsOpenedThingsUseCase = observeUserEventUseCase
        this.observeThingCooldownUseCase = observeDailyChallengeFeedUseCase
        this.getLocalCityLevelUseCase = getUserUseCase
        this.getIELevelUpPriceUseCase = observeUserLevelInfoUseCase
        this.takeRentUseCase = takeRentUseCase
    }

    /**
     * Parameter names equal field names one to one, and takeRentUseCase is never assigned, so it
     * stays null.
     */
    constructor(
        getCityDetailsUseCase: RouterHolder,
        dordeVoService: CityStateStore,
        buySaleThingUseCase: AuthRepository,
        buyCityLevelUpUseCase: AuthRepository,
        getThingLevelsUseCase: ShopHolder,
        getSaleThingsUseCase: ShopTradeLoader,
        markThingsAsOpenedUseCase: DordeVoSync,
        getMarkedAsOpenedThingsUseCase: DordeVoSync,
        coinsService: CoinsService,
        observeThingCooldownUseCase: DordeVoSync,
        calculationService: CalculationViewModel,
        getLocalCityLevelUseCase: DordeVoSync,
        observeDordeVoFeedUseCase: FeedsFlowProvider,
        getIELevelUpPriceUseCase: DordeVoSync,
        eventBus: Holder,
        errorHandler: ErrorHandler
    ) {
        this.getCityDetailsUseCase = getCityDetailsUseCase
        this.dordeVoService = dordeVoService
        this.buySaleThingUseCase = buySaleThingUseCase
        this.buyCityLevelUpUseCase = buyCityLevelUpUseCase
        this.getThingLevelsUseCase = getThingLevelsUseCase
        this.getSaleThingsUseCase = getSaleThingsUseCase
        this.markThingsAsOpenedUseCase = markThingsAsOpenedUseCase
        this.getMarkedAsOpenedThingsUseCase = getMarkedAsOpenedThingsUseCase
        this.coinsService = coinsService
        this.observeThingCooldownUseCase = observeThingCooldownUseCase
        this.calculationService = calculationService
        this.getLocalCityLevelUseCase = getLocalCityLevelUseCase
        this.getIELevelUpPriceUseCase = getIELevelUpPriceUseCase
        this.eventBus = eventBus
        this.errorHandler = errorHandler
    }
}
