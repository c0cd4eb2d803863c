/*
 * Builds the objects of one view-model scope from an AppComponent, a ServiceComponent and a
 * SavedStateHandle. Each create method gets its dependencies in one of two ways. It either calls
 * get() on a provider field of a parent component and casts the result, or it calls a factory
 * method on moduleComponent. It then passes the values positionally to a constructor, or assigns
 * them to properties. Larger builders such as createMainViewModel, createLobbyViewModel and
 * createTerminalViewModel call the smaller create methods here, so changing one small factory
 * changes every builder that uses it. Apart from its three constructor values, the class holds
 * only 125 SwitchingProvider fields, each handed both parents, this component and its own index.
 */
package app.di

import ads.AdsController
import analytics3.AnalyticsRepository as AnalyticsTracker
import android.content.Context
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import androidx.appcompat.widget.y3_2
import api.ApiClient
import app.lazylayout.AuctionRepositoryHolder as AuctionUseCase
import auth.AuthRepository
import app.coroutines4.MessageUseCase as BonusUseCase
import app.selvovo.jobs.ShopTradeLoader as BoxPurchaseUseCase
import app.selvovo.jobs.ShopHolder as BoxUseCase
import app.marketplace.rewards.FlowHolder
import challenges.ChallengesStatusUseCase
import challenges.DailyChallengesRepository
import app.cache.TopAppsUseCase as AppUseCase
import app.cache.ProdAppFilter as ConfigUseCase
import app.cache.RepairCooldownSaver as InventoryUseCase
import app.cache.RatingPromptChecker as RewardsUseCase
import app.cache.TradeInteractor as SettingsUseCase
import app.work.store.ObserveDealsPriceUseCase as BuildConfigProvider
import coordination.Coordinator
import customization.CustomizationStore
import app.channel.MarketItemsStore as UserCustomizationService
import dashboard.DashboardState
import app.chart.AppHelpers as ValueProvider
import app.debug.Deps as ComposedUseCase
import deals.DealsUseCase
import app.chart.AppHelpers as DefaultUseCase
import ui.ErrorHandler
import localization.LocalizationManager as Localization
import app.tutorial.TutorialManager as UserEventUseCase
import app.tutorial.TradeInfoProvider as UserSettingsUseCase
import tournament.experience.ExpRewardHandler as ExperienceUseCase
import flows.FlowCombiner
import game.GameCalculations
import game.GameServices
import app.startup.DashboardDependencies as GameUseCases
import app.startup.AppStartup2 as LobbyState
import app.startup.SettingsSource as StateStore
import app.chart.AppHelpers as HelperUseCase
import app.chart.AppHelpers as StaticUseCase
import holders.DependencyHolder
import kotlinx.serialization.json.Json as JsonCodec
import app.ads.AppDependencies as LobbyViewModel
import billing2.Logger2 as Logger
import app.lobby.LobbyDependencies as MainViewModel
import market.MarketItemViewModel
import marketplace.MarketplaceUseCase
import app.coroutines2.InAppMessageManager
import app.dordevo.mapping.Holder as Router
import app.locale.LanguageResolver as LocalizedUseCase
import network.RequestUseCase
import news.NewsViewModel
import app.flow2.NotificationRepositoryHolder as NotificationUseCase
import options.DefaultOptions
import orders.OrdersViewModel
import pairs.PairUseCase
import app.rpc.AppInitializer as PortfolioAggregator
import app.prefs.AppSettingsStore as LocalPreferences
import app.di.HiltViewModelMaps as ProviderHolder
import push.NotificationSettings
import app.sync.SupportTicketSender as QuestsUseCase
import rewards.RewardCoordinator as QuotesViewModel
import app.bonus.daily.DailyBonusDependencies as RatingViewModel
import app.flow.FeatureGate as ReferralUseCase
import relay.EventRelay
import remote.RemoteSource
import remoteconfig.RemoteRepository
import app.ads4.NativeLoadGate as ResourceLoader
import app.coroutines.RewardsViewModel
import kotlinx.coroutines.CoroutineScope as AppScope
import app.trading.CalculationViewModel
import app.trading.CoinsService
import app.trading.DealsService
import app.trading.FeedLoader
import app.trading.DealsService as PortfolioService
import app.trading.TradingService as ProgressService
import app.wallet2.PrizeLoader as ShopPurchaseUseCase
import app.wallet2.CoinsWalletService as ShopUseCase
import app.bridge.GetComebackBonusesUseCase as SingleUseCase
import app.auth.flow.AuthRepository as CacheStore
import stream.MessageStream
import app.dordevo.state.DordeVoDependencies as TerminalViewModel
import localization.LocalizationManager as TextProvider
import infomessages.InfoMessageFinder as TipsUseCase
import app.chart.AppHelpers as TradeAuthUseCase
import app.deals2.TradeSettingsStore as TradeSettingsUseCase
import trade.TradeSummaryUseCase
import app.deals2.FeedsFlowProvider as TradeUseCase
import ui.ScreenState
import app.functions.GetTutorialStatusUseCase as UserFlowState
import user.ProfileUseCase
import user.UserLevelUseCase
import app.domain.usecase.TournamentViewModel as UserSession
import user.UserStatsUseCase
import app.domain.usecase.TaskDispatcher as UserUseCase

/**
 * Implements Hilt's ViewModelComponent and GeneratedComponent interfaces plus ProviderHolder, the
 * name this file gives HiltViewModelMaps. The three constructor values are public vals and are
 * never reassigned. moduleComponent supplies most dependencies. parentComponent supplies the three
 * CalculationViewModel services and the AdsController. lifecycleOwner is the one SavedStateHandle
 * that createSessionCoordinator, createOrdersViewModel, createQuotesViewModel,
 * createChallengesNode and createMarketViewModel pass as their first argument. Every create method
 * returns the result of a constructor call and no field caches it, so each call yields newly built
 * objects around whatever the providers hand back.
 */
class FeatureComponent(val moduleComponent: AppComponent, val parentComponent: ServiceComponent, val lifecycleOwner: androidx.lifecycle.SavedStateHandle) :
    dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent, ProviderHolder {

    // Each provider is told its index; the index selects what it builds.
    val provider0: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 0)

    /**
     * Field numbers match the index each one passes and run without gaps from 0 to 124, so a
     * field's name tells which index it carries. All fields receive the same three objects,
     * moduleComponent, parentComponent and this, and differ only in that number. A further
     * provider would take the next free index, 125, so that no two fields share one.
     */
    val provider1: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 1)

    val provider2: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 2)

    val provider3: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 3)

    val provider4: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 4)

    val provider5: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 5)

    val provider6: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 6)

    val provider7: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 7)

    val provider8: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 8)

    val provider9: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 9)

    val provider10: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 10)

    val provider11: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 11)

    val provider12: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 12)

    val provider13: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 13)

    val provider14: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 14)

    val provider15: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 15)

    val provider16: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 16)

    val provider17: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 17)

    val provider18: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 18)

    val provider19: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 19)

    val provider20: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 20)

    val provider21: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 21)

    val provider22: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 22)

    val provider23: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 23)

    val provider24: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 24)

    val provider25: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 25)

    val provider26: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 26)

    val provider27: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 27)

    val provider28: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 28)

    val provider29: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 29)

    val provider30: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 30)

    val provider31: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 31)

    val provider32: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 32)

    val provider33: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 33)

    val provider34: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 34)

    val provider35: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 35)

    val provider36: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 36)

    val provider37: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 37)

    val provider38: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 38)

    val provider39: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 39)

    val provider40: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 40)

    val provider41: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 41)

    val provider42: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 42)

    val provider43: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 43)

    val provider44: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 44)

    val provider45: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 45)

    val provider46: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 46)

    val provider47: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 47)

    val provider48: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 48)

    val provider49: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 49)

    val provider50: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 50)

    val provider51: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 51)

    val provider52: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 52)

    val provider53: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 53)

    val provider54: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 54)

    val provider55: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 55)

    val provider56: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 56)

    val provider57: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 57)

    val provider58: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 58)

    val provider59: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 59)

    val provider60: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 60)

    val provider61: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 61)

    val provider62: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 62)

    val provider63: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 63)

    val provider64: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 64)

    val provider65: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 65)

    val provider66: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 66)

    val provider67: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 67)

    val provider68: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 68)

    val provider69: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 69)

    val provider70: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 70)

    val provider71: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 71)

    val provider72: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 72)

    val provider73: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 73)

    val provider74: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 74)

    val provider75: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 75)

    val provider76: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 76)

    val provider77: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 77)

    val provider78: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 78)

    val provider79: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 79)

    val provider80: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 80)

    val provider81: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 81)

    val provider82: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 82)

    val provider83: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 83)

    val provider84: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 84)

    val provider85: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 85)

    val provider86: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 86)

    val provider87: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 87)

    val provider88: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 88)

    val provider89: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 89)

    val provider90: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 90)

    val provider91: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 91)

    val provider92: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 92)

    val provider93: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 93)

    val provider94: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 94)

    val provider95: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 95)

    val provider96: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 96)

    val provider97: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 97)

    val provider98: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 98)

    val provider99: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 99)

    val provider100: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 100)

    val provider101: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 101)

    val provider102: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 102)

    val provider103: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 103)

    val provider104: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 104)

    val provider105: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 105)

    val provider106: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 106)

    val provider107: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 107)

    val provider108: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 108)

    val provider109: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 109)

    val provider110: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 110)

    val provider111: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 111)

    val provider112: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 112)

    val provider113: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 113)

    val provider114: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 114)

    val provider115: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 115)

    val provider116: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 116)

    val provider117: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 117)

    val provider118: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 118)

    val provider119: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 119)

    val provider120: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 120)

    val provider121: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 121)

    val provider122: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 122)

    val provider123: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 123)

    /**
     * The fields are initialised in declaration order while a FeatureComponent is being
     * constructed, so all 125 SwitchingProvider objects exist before any create method below can
     * run on the instance.
     */
    val provider124: SwitchingProvider<Any> = SwitchingProvider(moduleComponent, parentComponent, this, 124)

    /**
     * Fills DashboardState by assignment rather than through its constructor. Every dependency is
     * resolved first, then DashboardState(0) is created and its twelve properties are set one by
     * one before it is returned. A property that DashboardState gains stays at whatever its
     * declaration gives it until an assignment for it is added to the list below.
     */
    fun createDashboardState(): DashboardState {
        val coinsService = moduleComponent.coinsServiceProvider.get() as CoinsService
        // Taken from the service component's syncService; createSessionCoordinator reads
        // dealCalculationService instead. All three calculation providers on parentComponent are
        // cast to CalculationViewModel, so reading the wrong one still compiles and the difference
        // shows only in behaviour.
        val calculationService = parentComponent.syncService.get() as CalculationViewModel
        val eventBus = moduleComponent.globalEventBusProvider.get() as FlowHolder
        val getSettingsUseCase = this.createSettingsUseCase()
        // Resolved, but the state does not keep it.
        val saveTradeSettingsUseCase = this.createSaveTradeSettingsUseCase()
        val generalChallengesService = moduleComponent.eventClient.get() as RewardsViewModel
        val dailyChallengesService = moduleComponent.dailyChallengesProvider.get() as DailyChallengesRepository
        val getDailyChallengesStatusUseCase = this.createStatusUseCase()
        // The local names follow the DashboardState properties they fill, not the methods that
        // build them. createPriceStream returns a UserEventUseCase over userRepository and
        // newPagingSource, and createTradeRepository returns a TradeUseCase made with 5.
        // createUserEventUseCase returns a UserUseCase over userRepository and
        // newMarketRepository, and createOrderStream returns a UserLevelUseCase made with 1.
        val observeUserEventUseCase = this.createPriceStream()
        val observeDailyChallengeFeedUseCase = this.createTradeRepository()
        val getUserUseCase = this.createUserEventUseCase()
        val expService = moduleComponent.feedLoaderProvider.get() as FeedLoader
        val observeUserLevelInfoUseCase = this.createOrderStream()
        // Resolved, but the state does not keep it.
        val inAppMessageController = moduleComponent.analyticsSource.get() as InAppMessageManager
        val state = DashboardState(0)
        state.coinsService = coinsService
        state.calculationService = calculationService
        state.eventBus = eventBus
        state.getSettingsUseCase = getSettingsUseCase
        state.generalChallengesService = generalChallengesService
        state.dailyChallengesService = dailyChallengesService
        state.getDailyChallengesStatusUseCase = getDailyChallengesStatusUseCase
        state.observeUserEventUseCase = observeUserEventUseCase
        state.observeDailyChallengeFeedUseCase = observeDailyChallengeFeedUseCase
        state.getUserUseCase = getUserUseCase
        state.expService = expService
        state.observeUserLevelInfoUseCase = observeUserLevelInfoUseCase
        return state
    }

    /**
     * Every value for y3_2 comes from moduleComponent, and appEnvironment() is called for both the
     * first and the fourth argument. The seven values are positional, so reordering these lines
     * changes which parameter receives which value. createChallengesHelper and createProfileHelper
     * build y3_2 from entirely different argument lists, so the argument types here are what
     * select this constructor.
     */
    fun createTopBarHelper(): y3_2 {
        return y3_2(
            moduleComponent.appEnvironment(),
            moduleComponent.deviceInfo(),
            moduleComponent.newAuthRepository(),
            moduleComponent.appEnvironment(),
            moduleComponent.localizationProvider.get() as Localization,
            moduleComponent.newDeviceTokenRepository(),
            moduleComponent.newAppUpdateLoaderDeps()
        )
    }

    /**
     * Builds a new chain on every call: the ApiClient from its provider goes into a new
     * RemoteSource, and that goes into a new RequestUseCase with 1. createLobbyViewModel builds
     * the same chain separately, so a coordinator and a lobby view model never share a
     * RemoteSource or RequestUseCase object.
     */
    fun createSessionCoordinator(): Coordinator {
        val userSession = moduleComponent.tournamentService.get() as UserSession
        val apiClient = moduleComponent.apiClient.get() as ApiClient
        val remoteSource = RemoteSource(apiClient)
        val requestUseCase = RequestUseCase(remoteSource, 1)
        val stateStore = moduleComponent.stateStore.get() as StateStore
        val calculationService = parentComponent.dealCalculationService.get() as CalculationViewModel
        // lifecycleOwner goes first, ahead of the session, the request use case, the StateStore
        // and the calculation service. Because the component keeps a single SavedStateHandle, this
        // coordinator sees the same handle as every other builder here that passes it.
        return Coordinator(lifecycleOwner, userSession, requestUseCase, stateStore, calculationService)
    }

    /**
     * Builds TradeSettingsUseCase from the logger provider and newTradeRepositoryAlt.
     * createResetTradeSettingsUseCase, createLoggedTradeSettingsUseCase and
     * createGetTradeSettingsUseCase build it from the same two sources in the same order. The
     * method a caller picks names its purpose, but each yields a new object built the same way.
     */
    fun createSaveTradeSettingsUseCase(): TradeSettingsUseCase {
        return TradeSettingsUseCase(moduleComponent.loggerProvider.get() as Logger, moduleComponent.newTradeRepositoryAlt())
    }

    /**
     * Builds TerminalViewModel from eighteen positional values. eventClient is read and cast to
     * RewardsViewModel for both the ninth and the twelfth argument. createStatusUseCase is called
     * for the tenth and the thirteenth, giving two separate ChallengesStatusUseCase objects. The
     * four calls from createPriceStream to createOrderStream are the same ones
     * createDashboardState makes for its observe, feed, user and level properties.
     */
    fun createTerminalViewModel(): TerminalViewModel {
        return TerminalViewModel(
            moduleComponent.ieEventBusProvider.get() as Router,
            moduleComponent.errorHandler.get() as ErrorHandler,
            parentComponent.syncService.get() as CalculationViewModel,
            moduleComponent.newTradeInteractor(),
            createSettingsUseCase(),
            moduleComponent.coinsServiceProvider.get() as CoinsService,
            moduleComponent.newDatabaseWrapper(),
            app.core.RouterHolder(moduleComponent.newDordeVoRepository(), moduleComponent.dailyChallengesProvider.get() as DailyChallengesRepository),
            moduleComponent.eventClient.get() as RewardsViewModel,
            createStatusUseCase(),
            moduleComponent.cityStateStore.get() as app.channel.CityStateStore,
            moduleComponent.eventClient.get() as RewardsViewModel,
            createStatusUseCase(),
            createPriceStream(),
            createTradeRepository(),
            createUserEventUseCase(),
            createOrderStream(),
            moduleComponent.userRepository()
        )
    }

    fun createExperienceUseCase(): ExperienceUseCase {
        return ExperienceUseCase(moduleComponent.feedLoaderProvider.get() as FeedLoader, moduleComponent.newTradeRepositoryAlt(), 0)
    }

    /**
     * FlowCombiner is built through several argument lists in this class. Here it takes three
     * create-method results. createDealsFlowCombiner and createSettingsFlowCombiner pass three
     * moduleComponent values, and createMainViewModel passes four. Kotlin picks the constructor
     * from the argument types, so adding, dropping or reordering an argument can select another
     * constructor rather than fail to compile.
     */
    fun createFlowCombiner(): FlowCombiner {
        return FlowCombiner(createObserveAppEventsUseCase(), createSettingsUseCase(), createUserFlowState())
    }

    fun createResetTradeSettingsUseCase(): TradeSettingsUseCase {
        return TradeSettingsUseCase(moduleComponent.loggerProvider.get() as Logger, moduleComponent.newTradeRepositoryAlt())
    }

    /**
     * AppDataCoordinator is built through several argument lists in this class. It takes five
     * values here, in createShopHelper and in createChestHelper, and four in createAuctionHelper,
     * in createSettingsHelper and twice inside createMainViewModel. It takes six in
     * createProgressHelper. The argument types select the constructor, so each helper method fixes
     * a different set of dependencies under the same return type. The BoxUseCase here is built new
     * over shopRepository with 7.
     */
    fun createRouterHelper(): androidx.compose.foundation.lazy.layout.AppDataCoordinator {
        return androidx.compose.foundation.lazy.layout.AppDataCoordinator(
            moduleComponent.loggerProvider.get() as Logger,
            moduleComponent.errorHandler.get() as ErrorHandler,
            moduleComponent.ieEventBusProvider.get() as Router,
            BoxUseCase(moduleComponent.shopRepository(), 7),
            moduleComponent.analyticsSource.get() as InAppMessageManager
        )
    }

    /**
     * Every InventoryUseCase over newCountryRepository differs only in its integer. The values are
     * 7 here, 0 in createInventoryUseCase, 2 in createInventoryItemsUseCase, 3 in
     * createInventoryCountUseCase, 4 in createInventorySyncUseCase and 6 in
     * createInventoryEventsUseCase, while createMainViewModel passes 1 and 10 inline. Since the
     * integer is the only difference, giving a method the wrong one still compiles.
     */
    fun createInventoryUpdateUseCase(): InventoryUseCase {
        return InventoryUseCase(moduleComponent.newCountryRepository(), 7)
    }

    /**
     * ScreenState is built through three argument lists here. This method passes LocalPreferences
     * with the AppUseCase from createObserveAppEventsUseCase. createUserStatsState passes a
     * UserStatsUseCase with an ErrorHandler, and createLobbyViewModel passes a CoroutineScope with
     * shopRepository. The argument types pick the constructor, so the three results carry
     * different dependencies under one type.
     */
    fun createAppSettingsState(): ScreenState {
        return ScreenState((moduleComponent.localPreferencesProvider.get() as LocalPreferences), createObserveAppEventsUseCase())
    }

    /**
     * RewardsUseCase over leaderboardRepository takes 3 here, 0 in createRewardsUseCase and 2 in
     * createRewardsListUseCase. createRewardsInventoryUseCase passes newCountryRepository in place
     * of the integer. Among the first three the integer is the only difference, so swapping it
     * between methods still compiles.
     */
    fun createRewardsClaimUseCase(): RewardsUseCase {
        return RewardsUseCase(moduleComponent.leaderboardRepository(), 3)
    }

    /**
     * MainViewModel takes forty-six positional arguments in one expression, and Kotlin evaluates
     * them left to right, so the provider reads and factory calls run in the written order.
     * Thirty-one are built by constructor calls here or in this class's create methods. Thirteen
     * are read from provider fields and cast, one of them syncService from parentComponent. Two
     * come straight from moduleComponent factories. Each argument is bound only by position, so
     * keep the order when editing.
     */
    fun createMainViewModel(): MainViewModel {
        // Four arguments reach the application Context through
        // ApplicationContextModule_ProvideContextFactory.provideContext over
        // moduleComponent.appUpdateManager, the same route createLobbyViewModel and
        // createChangelogHelper take. BuildConfigProvider(26) is built separately for each of the
        // three arguments that need it. The three ExperienceRepositoryWrapper arguments are three
        // distinct objects over the same two sources.
        return MainViewModel(
            createPriceStream(),
            BonusUseCase(moduleComponent.newRemotePager(), 1),
            AuctionUseCase(moduleComponent.auctionRepository(), 3),
            createSettingsUseCase(),
            HelperUseCase(moduleComponent.newAuthRepository(), 8),
            moduleComponent.errorHandler.get() as ErrorHandler,
            moduleComponent.loggerProvider.get() as Logger,
            createUserEventUseCase(),
            ConfigUseCase(moduleComponent.newTradeRepository(), 1),
            UserUseCase(moduleComponent.appEnvironment(), moduleComponent.newTradeRepositoryAlt(), BuildConfigProvider(26)),
            parentComponent.syncService.get() as CalculationViewModel,
            UserEventUseCase(moduleComponent.userRepository(), moduleComponent.newPagingSource()),
            AppUseCase(moduleComponent.appEnvironment(), 7),
            SettingsUseCase(moduleComponent.newTradeRepositoryAlt(), 1),
            createStatusUseCase(),
            moduleComponent.coinsServiceProvider.get() as CoinsService,
            BoxPurchaseUseCase(moduleComponent.shopRepository(), moduleComponent.newTradeRepositoryAlt(), 1),
            moduleComponent.newTradeInteractor(),
            moduleComponent.newDatabaseWrapper(),
            InventoryUseCase(moduleComponent.newCountryRepository(), 1),
            createObserveAppEventsUseCase(),
            moduleComponent.userCustomizationService.get() as UserCustomizationService,
            androidx.compose.foundation.lazy.layout.AppDataCoordinator(
                (moduleComponent.firebaseRemoteSourceProvider.get() as app.auth.flow.RemoteConfigRepository),
                moduleComponent.appEnvironment(),
                moduleComponent.userRepository(),
                moduleComponent.loggerProvider.get() as Logger
            ),
            // TopAppsUseCase's roles as their own appusecases classes (the lobby's updateLastVersionUseCase).
            appusecases.UpdateLastVersionUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(moduleComponent.appUpdateManager)),
            moduleComponent.feedLoaderProvider.get() as FeedLoader,
            createTradeRepository(),
            moduleComponent.globalEventBusProvider.get() as FlowHolder,
            moduleComponent.analyticsSource.get() as InAppMessageManager,
            moduleComponent.eventClient.get() as RewardsViewModel,
            moduleComponent.cityStateStore.get() as app.channel.CityStateStore,
            app.core.RouterHolder(app.data.ComebackBonusRepository(ApplicationContextModule_ProvideContextFactory.provideContext(moduleComponent.appUpdateManager)), moduleComponent.newServerClock()),
            moduleComponent.localizationProvider.get() as TextProvider,
            app.domain.usecase.ExperienceRepositoryWrapper(moduleComponent.authenticatorProvider.get() as CacheStore, moduleComponent.newSocialSource()),
            app.domain.usecase.ExperienceRepositoryWrapper(moduleComponent.authenticatorProvider.get() as CacheStore, moduleComponent.newSocialSource()),
            app.domain.usecase.ExperienceRepositoryWrapper(moduleComponent.authenticatorProvider.get() as CacheStore, moduleComponent.newSocialSource()),
            InventoryUseCase(moduleComponent.newCountryRepository(), 10),
            // The lobby's getComebackAdIdUseCase: AppGateway's ads role, as AppStartup2's is built.
            app.dispatch.AppGateway(
                moduleComponent.adsClientProvider.get() as app.rpc2.PrizeClient,
                moduleComponent.adsPreferencesProvider.get() as app.prefs.PreferencesHolder
            ),
            FlowCombiner(
                moduleComponent.newTournamentRepository(),
                moduleComponent.newTradeRepository(),
                moduleComponent.userRepository(),
                BuildConfigProvider(26)
            ),
            ReferralUseCase(moduleComponent.newTradeRepository(), BuildConfigProvider(26), moduleComponent.appEnvironment()),
            createUserEventsFeed(),
            moduleComponent.authenticatorProvider.get() as CacheStore,
            androidx.compose.foundation.lazy.layout.AppDataCoordinator(
                moduleComponent.userRepository(),
                moduleComponent.newTradeRepositoryAlt(),
                moduleComponent.newCoinsRepository(),
                moduleComponent.coinsServiceProvider.get() as CoinsService
            ),
            appusecases.IsFirstLobbyOpeningUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(moduleComponent.appUpdateManager)),
            appusecases.SetFirstLobbyOpeningUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(moduleComponent.appUpdateManager)),
            moduleComponent.analyticsRepository.get() as AnalyticsTracker,
            createNotificationUserUseCase()
        )
    }

    /**
     * Draws all ten arguments from moduleComponent factory methods and reads no provider field, so
     * it depends on neither parentComponent nor lifecycleOwner.
     */
    fun createPortfolioAggregator(): PortfolioAggregator {
        return PortfolioAggregator(
            moduleComponent.newAuthRepository(),
            moduleComponent.userRepository(),
            moduleComponent.appEnvironment(),
            moduleComponent.newMarketRepository(),
            moduleComponent.newCountryRepository(),
            moduleComponent.newAppAuthContextFlow(),
            moduleComponent.newTournamentSync(),
            moduleComponent.newTournamentRepository(),
            moduleComponent.newAppUpdateLoaderDeps(),
            moduleComponent.newDeviceTokenRepository()
        )
    }

    fun createUserStatsState(): ScreenState {
        val userRepository = moduleComponent.userRepository()
        val authRepository = moduleComponent.newAuthRepository()
        val profileRepository = moduleComponent.newProfileLoader()
        // UserStatsUseCase takes the profile loader first and the user repository last, the
        // reverse of the order in which the three locals are declared above.
        val userStatsUseCase = UserStatsUseCase(profileRepository, authRepository, userRepository)
        val errorHandler = moduleComponent.errorHandler.get() as ErrorHandler
        return ScreenState(userStatsUseCase, errorHandler)
    }

    /**
     * createMarketEventUseCase, createUserEventEmitter, createUserEventsFeed and createPriceStream
     * all build UserEventUseCase from userRepository and newPagingSource. createMainViewModel,
     * createChallengesHelper, createMarketItemViewModel, createQuotesViewModel,
     * createRatingViewModel and createProgressHelper build it inline the same way. Each
     * construction yields its own object, so no two of these callers share one.
     */
    fun createMarketEventUseCase(): UserEventUseCase {
        return UserEventUseCase(moduleComponent.userRepository(), moduleComponent.newPagingSource())
    }

    /**
     * Assembles the lobby view model in stages. First come an AuthDependencies bundle and the
     * lobby state. Then come a GameUseCases bundle of sixteen values, a GameServices bundle of
     * fourteen and a GameCalculations bundle of five. Nineteen further values follow, giving
     * LobbyViewModel its twenty-four positional parameters. Each stage reads again the providers
     * it needs, such as stateStore, feedLoaderProvider and dealsService, instead of reusing a
     * local from an earlier stage.
     */
    fun createLobbyViewModel(): LobbyViewModel {
        val apiClient = moduleComponent.apiClient.get() as ApiClient
        val remoteSource = RemoteSource(apiClient)
        val requestUseCase = RequestUseCase(remoteSource, 1)
        val textProvider = moduleComponent.localizationProvider.get() as TextProvider
        val inAppMessageController = moduleComponent.analyticsSource.get() as InAppMessageManager
        val deviceInfo = moduleComponent.deviceInfo()
        // The lost wrapper over the device info (material's f_2) is taken as the app logger; the device
        // info is resolved but not kept.
        val deviceInfoWrapper = logging.Logger()
        val appSettingsUseCase = (moduleComponent.localPreferencesProvider.get() as LocalPreferences)
        // Resolved, but not kept.
        moduleComponent.newAuthRepository()
        // StaticUseCase, HelperUseCase, DefaultUseCase, ValueProvider and TradeAuthUseCase are
        // five import names for app.chart.AppHelpers. So this value, authStaticUseCase and
        // tradeAuthUseCase below, and the values from createMessageHelper,
        // createRemoteConfigProvider and createMarketViewModel all share one class. Only the
        // integer, and newAuthRepository where it is passed, tells them apart. This value and
        // authStaticUseCase are both built with 11.
        val lobbyStaticUseCase = StaticUseCase(11)
        val stateStore = moduleComponent.stateStore.get() as StateStore
        // PortfolioService and DealsService are two import names for app.trading.DealsService.
        // This read and every later dealsService read cast the same provider's value to the same
        // class, whichever name the local uses.
        val portfolioService = moduleComponent.dealsService.get() as PortfolioService
        // These arguments are positional and include two InAppMessageManager-style and
        // context-like wrappers. Their order is kept as given (AuthDependencies).
        val lobbyAuth = auth.AuthDependencies(
            requestUseCase,
            textProvider,
            inAppMessageController,
            deviceInfoWrapper,
            appSettingsUseCase,
            lobbyStaticUseCase,
            stateStore,
            portfolioService
        )
        val lobbyState = moduleComponent.lobbyState.get() as LobbyState
        // These three TradeUseCase values share newSessionAuthRepository and differ only in their
        // integer: 3, 1 and 2. createChallengesHelper passes 4, and createTradeRepository passes
        // 5; that last one fills dailyChallengeFeedUseCase two lines below.
        val tradeHistoryUseCase = TradeUseCase(moduleComponent.newSessionAuthRepository(), 3)
        val tradeFeedUseCase = moduleComponent.newDatabaseWrapper()
        val tradeListUseCase = TradeUseCase(moduleComponent.newSessionAuthRepository(), 1)
        val dailyChallengeFeedUseCase = createTradeRepository()
        // UserLevelUseCase over newSocialSource takes 2 and 3 here. createOrderStream, which fills
        // the dashboard's level property and an argument of the terminal view model, uses 1.
        val levelUseCase = UserLevelUseCase(moduleComponent.newSocialSource(), 2)
        val levelProgressUseCase = UserLevelUseCase(moduleComponent.newSocialSource(), 3)
        val tradeStatusUseCase = TradeUseCase(moduleComponent.newSessionAuthRepository(), 2)
        val gameMessageController = moduleComponent.analyticsSource.get() as InAppMessageManager
        val userSession = moduleComponent.tournamentService.get() as UserSession
        val generalChallengesService = moduleComponent.eventClient.get() as RewardsViewModel
        val progressService = moduleComponent.tradingService.get() as ProgressService
        val dailyChallengesService = moduleComponent.dailyChallengesProvider.get() as DailyChallengesRepository
        val gameTextProvider = moduleComponent.localizationProvider.get() as TextProvider
        val gameStateStore = moduleComponent.stateStore.get() as StateStore
        val expService = moduleComponent.feedLoaderProvider.get() as FeedLoader
        val dealsService = moduleComponent.dealsService.get() as DealsService
        // GameUseCases takes its sixteen values positionally. The first fifteen are the locals
        // above, passed in the order they are declared, and the sixteenth,
        // moduleComponent.newServerClock(), is passed directly.
        val gameUseCases = GameUseCases(
            tradeHistoryUseCase,
            tradeFeedUseCase,
            tradeListUseCase,
            dailyChallengeFeedUseCase,
            levelUseCase,
            levelProgressUseCase,
            tradeStatusUseCase,
            gameMessageController,
            userSession,
            generalChallengesService,
            progressService,
            dailyChallengesService,
            gameTextProvider,
            gameStateStore,
            expService,
            // The chronos service (DashboardDependencies' ChronosService) is the server clock.
            moduleComponent.newServerClock()
        )
        val contextModule = moduleComponent.appUpdateManager
        // provideContext returns the Context held by the module passed to it, here
        // moduleComponent.appUpdateManager. It is called again for contextForUpdates below, so
        // GameServices receives the Context from two calls on the same module value.
        val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule)
        val serviceComponent = parentComponent
        val calculationService = serviceComponent.syncService.get() as CalculationViewModel
        val servicesExpService = moduleComponent.feedLoaderProvider.get() as FeedLoader
        // Every AppUseCase in this class wraps moduleComponent.appEnvironment() and differs only
        // in its integer. The values are 15 and 3 here, 13 and 18 for the next pair, and 12 and 11
        // further down. Elsewhere they are 16 in createObserveAppEventsUseCase, 17 in
        // createAppStateUseCase, 6 in createAppVersionUseCase, 0 in createAppInfoUseCase and 7
        // inside createMainViewModel.
        val appLanguageUseCase = AppUseCase(moduleComponent.appEnvironment(), 15)
        val appThemeUseCase = AppUseCase(moduleComponent.appEnvironment(), 3)
        val gatewayRepository = moduleComponent.newAppUpdateLoaderDeps()
        // The analytics event observer (AppStartup's logging.Logger) over the gateway: resolved, not kept.
        val gatewayWrapper = logging.Logger()
        val servicesPortfolioService = moduleComponent.dealsService.get() as PortfolioService
        val servicesDealsService = moduleComponent.dealsService.get() as DealsService
        val analyticsTracker = moduleComponent.analyticsRepository.get() as AnalyticsTracker
        val contextForUpdates: Context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule)
        // Play Core's lost f_2(context, 15) holder: the bundle takes the context itself.
        val contextWrapper = contextForUpdates
        val getUserUseCase = createUserEventUseCase()
        val appSoundUseCase = AppUseCase(moduleComponent.appEnvironment(), 13)
        val appVibrationUseCase = AppUseCase(moduleComponent.appEnvironment(), 18)
        val resourceLoader = moduleComponent.currencySource.get() as ResourceLoader
        // GameServices takes fourteen values positionally, in the order their locals are declared
        // above. The Context is its first argument and, through contextWrapper, its tenth.
        val gameServices = GameServices(
            context,
            calculationService,
            servicesExpService,
            appLanguageUseCase,
            appThemeUseCase,
            gatewayWrapper,
            servicesPortfolioService,
            servicesDealsService,
            analyticsTracker,
            contextWrapper,
            getUserUseCase,
            appSoundUseCase,
            appVibrationUseCase,
            resourceLoader
        )
        // All three CalculationViewModel values come from the service component, but from
        // different providers: syncService, dealCalculationService and
        // portfolioCalculationService. GameCalculations takes them in that order. Because they
        // share one type, only their position tells them apart.
        val syncCalculation = serviceComponent.syncService.get() as CalculationViewModel
        val dealCalculation = serviceComponent.dealCalculationService.get() as CalculationViewModel
        val portfolioCalculation = serviceComponent.portfolioCalculationService.get() as CalculationViewModel
        val dealsRepository = moduleComponent.newAppAuthContextFlow()
        val remoteConfigRepository = moduleComponent.newTradeRepository()
        val ordersDealsService = moduleComponent.dealsService.get() as DealsService
        // This OrdersViewModel is built from newAppAuthContextFlow, newTradeRepository and
        // DealsService, the same three sources createRemoteDealsRepository uses. It is a different
        // construction from the one createOrdersViewModel returns, which takes lifecycleOwner, a
        // quotes loader and an ErrorHandler.
        val ordersViewModel = OrdersViewModel(dealsRepository, remoteConfigRepository, ordersDealsService)
        val dealsUseCase = DealsUseCase(moduleComponent.newAppAuthContextFlow(), moduleComponent.dealsService.get() as DealsService)
        val gameCalculations = GameCalculations(syncCalculation, dealCalculation, portfolioCalculation, ordersViewModel, dealsUseCase)
        val lobbyStateStore = moduleComponent.stateStore.get() as StateStore
        val appStateUseCase = createAppStateUseCase()
        val lobbyExpService = moduleComponent.feedLoaderProvider.get() as FeedLoader
        val portfolioState = ScreenState(moduleComponent.applicationScopeProvider.get() as AppScope, moduleComponent.shopRepository())
        // Resolved, but not kept.
        moduleComponent.newAuthRepository()
        val authStaticUseCase = StaticUseCase(11)
        val configRepository = moduleComponent.newTradeRepository()
        val configUseCase = ConfigUseCase(configRepository, 0)
        val observeAppEventsUseCase = createObserveAppEventsUseCase()
        val tipsRepository = moduleComponent.newTradeRepository()
        val buildConfigProvider = BuildConfigProvider(26)
        // The lobby's TipsUseCase also receives BuildConfigProvider(26). createTipsUseCase builds
        // one from the repository alone, so the two reach TipsUseCase through different
        // constructors.
        val tipsUseCase = TipsUseCase(tipsRepository, buildConfigProvider)
        // Localization and TextProvider are both import names for
        // localization.LocalizationManager. This value and gameTextProvider above are casts of the
        // same localizationProvider to the same class.
        val localization = moduleComponent.localizationProvider.get() as Localization
        val appEnvironment = moduleComponent.appEnvironment()
        val localizedUseCase = LocalizedUseCase(localization, appEnvironment)
        // This is moduleComponent.newServerClock(), the same source GameUseCases gets as its last
        // argument. It fills LobbyViewModel's fifteenth parameter.
        val lobbyDealsService = moduleComponent.newServerClock()
        val lobbyPortfolioService = moduleComponent.dealsService.get() as PortfolioService
        val appRegionUseCase = AppUseCase(moduleComponent.appEnvironment(), 12)
        val appCurrencyUseCase = AppUseCase(moduleComponent.appEnvironment(), 11)
        val observeUserEventUseCase = createPriceStream()
        val authRepository = moduleComponent.newAuthRepository()
        val tradeAuthUseCase = TradeAuthUseCase(authRepository, 0)
        val lobbyGetUserUseCase = createUserEventUseCase()
        val logger = moduleComponent.loggerProvider.get() as Logger
        val notificationRepository = moduleComponent.newAppRepository()
        val notificationUseCase = NotificationUseCase(notificationRepository, 2)
        val userRepository = moduleComponent.userRepository()
        val holderDealsRepository = moduleComponent.newAppAuthContextFlow()
        val holderDealsService = moduleComponent.dealsService.get() as DealsService
        val holderLogger = moduleComponent.loggerProvider.get() as Logger
        // Built through the four-argument constructor. createMarketViewModel and
        // createReferralHolder instead create an empty DependencyHolder and set its properties one
        // by one.
        val dependencyHolder = DependencyHolder(userRepository, holderDealsRepository, holderDealsService, holderLogger)
        // After the five bundles, the arguments follow the declaration order of their locals.
        // Intermediate locals such as configRepository, tipsRepository and notificationRepository
        // are taken in by the use cases built from them and are not passed on themselves.
        return LobbyViewModel(
            lobbyAuth,
            lobbyState,
            gameUseCases,
            gameServices,
            gameCalculations,
            lobbyStateStore,
            appStateUseCase,
            lobbyExpService,
            portfolioState,
            authStaticUseCase,
            configUseCase,
            observeAppEventsUseCase,
            tipsUseCase,
            localizedUseCase,
            lobbyDealsService,
            lobbyPortfolioService,
            appRegionUseCase,
            appCurrencyUseCase,
            observeUserEventUseCase,
            tradeAuthUseCase,
            lobbyGetUserUseCase,
            logger,
            notificationUseCase,
            dependencyHolder
        )
    }

    /**
     * The loader and the result of createQuotesViewModel share the import name QuotesViewModel,
     * which this file gives rewards.RewardCoordinator. They are built through different
     * constructors: eight repositories and services here, and lifecycleOwner plus a loader there.
     * createOrdersViewModel, createQuotesViewModel and createRatingViewModel each call this
     * method, so each receives a separate loader with its own logging.Logger.
     */
    fun createQuotesLoader(): QuotesViewModel {
        return QuotesViewModel(
            moduleComponent.userRepository(),
            // The loader logs its failures through the app logger (its logging.Logger).
            logging.Logger(),
            moduleComponent.newTournamentRepository(),
            moduleComponent.leaderboardRepository(),
            moduleComponent.newCoinsRepository(),
            moduleComponent.coinsServiceProvider.get() as CoinsService,
            moduleComponent.feedLoaderProvider.get() as FeedLoader,
            h2.MarketItemsByIdsHelper(moduleComponent.dealsClientProvider.get() as client.DealsClient)
        )
    }

    /**
     * EventRelay has two construction forms here. This one takes the global FlowHolder and the
     * InAppMessageManager, and createConfigRelay's takes a single ConfigUseCase.
     */
    fun createEventRelay(): EventRelay {
        return EventRelay(moduleComponent.globalEventBusProvider.get() as FlowHolder, moduleComponent.analyticsSource.get() as InAppMessageManager)
    }

    fun createDealsFlowCombiner(): FlowCombiner {
        return FlowCombiner(
            moduleComponent.dealsService.get() as DealsService,
            moduleComponent.newTradeRepository(),
            moduleComponent.newCountryRepository()
        )
    }

    /**
     * This HelperUseCase carries only 12, and createNotificationHelper's carries only 10.
     * createAuthHelper and createMainViewModel also pass newAuthRepository, with 11 and 8.
     */
    fun createMessageHelper(): HelperUseCase {
        // Resolved, but not kept.
        moduleComponent.analyticsSource.get() as InAppMessageManager
        return HelperUseCase(12)
    }

    /**
     * UserUseCase is built through many argument lists in this class. This one takes a remote
     * pager and NotificationSettings. Others take the deals flow and the user repository, the user
     * and market repositories, the country repository and a logger, or the DealsService and the
     * country repository. Since the types pick the constructor, two methods returning UserUseCase
     * can hold unrelated dependencies. createNotificationWrapper and createMainViewModel both take
     * theirs from here.
     */
    fun createNotificationUserUseCase(): UserUseCase {
        return UserUseCase(moduleComponent.newRemotePager(), moduleComponent.notificationSettings.get() as NotificationSettings)
    }

    /**
     * Nests a new OrdersViewModel and a new DependencyHolder built from the same sources
     * createLobbyViewModel uses for its ordersViewModel and dependencyHolder, then adds the
     * StateStore. newAppAuthContextFlow and dealsService are each asked once for the
     * OrdersViewModel and once for the holder.
     */
    fun createRemoteDealsRepository(): RemoteRepository {
        return RemoteRepository(
            OrdersViewModel(
                moduleComponent.newAppAuthContextFlow(),
                moduleComponent.newTradeRepository(),
                moduleComponent.dealsService.get() as DealsService
            ),
            DependencyHolder(
                moduleComponent.userRepository(),
                moduleComponent.newAppAuthContextFlow(),
                moduleComponent.dealsService.get() as DealsService,
                moduleComponent.loggerProvider.get() as Logger
            ),
            moduleComponent.stateStore.get() as StateStore
        )
    }

    /**
     * Hands shopRepository to four places: SingleUseCase, both of the first two Coordinator
     * parameters, and DealsUseCase. Coordinator and DealsUseCase use argument lists here found
     * nowhere else in the class. createSessionCoordinator and createCustomizationCoordinator build
     * Coordinator from other values, and the lobby's DealsUseCase takes only a deals repository
     * and DealsService.
     */
    fun createShopHelper(): androidx.compose.foundation.lazy.layout.AppDataCoordinator {
        return androidx.compose.foundation.lazy.layout.AppDataCoordinator(
            SingleUseCase(moduleComponent.shopRepository()),
            Coordinator(
                moduleComponent.shopRepository(),
                moduleComponent.shopRepository(),
                h2.MarketItemsByIdsHelper(moduleComponent.dealsClientProvider.get() as client.DealsClient),
                moduleComponent.userRepository(),
                moduleComponent.coinsServiceProvider.get() as CoinsService
            ),
            DealsUseCase(
                moduleComponent.shopRepository(),
                moduleComponent.newCountryRepository(),
                moduleComponent.newAuthRepository(),
                moduleComponent.loggerProvider.get() as Logger
            ),
            moduleComponent.analyticsSource.get() as InAppMessageManager,
            moduleComponent.errorHandler.get() as ErrorHandler
        )
    }

    fun createConfigRelay(): EventRelay {
        return EventRelay(ConfigUseCase(moduleComponent.newTradeRepository(), BuildConfigProvider(26)))
    }

    /**
     * Builds NewsViewModel from thirteen positional values. The two ShopUseCase arguments come
     * from the same five sources and differ only in their last integer, 0 then 1, so their order
     * alone decides which parameter gets which. coinsServiceProvider is read six times in this one
     * call, and AuthDependencies is used here in its six-value form.
     */
    fun createNewsViewModel(): NewsViewModel {
        return NewsViewModel(
            moduleComponent.errorHandler.get() as ErrorHandler,
            moduleComponent.globalEventBusProvider.get() as FlowHolder,
            moduleComponent.ieEventBusProvider.get() as Router,
            moduleComponent.messageStream.get() as MessageStream,
            moduleComponent.loggerProvider.get() as Logger,
            PairUseCase(moduleComponent.shopRepository(), moduleComponent.coinsServiceProvider.get() as CoinsService),
            ShopUseCase(
                moduleComponent.applicationScopeProvider.get() as AppScope,
                moduleComponent.shopRepository(),
                moduleComponent.userRepository(),
                moduleComponent.coinsServiceProvider.get() as CoinsService,
                moduleComponent.loggerProvider.get() as Logger,
                0
            ),
            ShopUseCase(
                moduleComponent.applicationScopeProvider.get() as AppScope,
                moduleComponent.shopRepository(),
                moduleComponent.userRepository(),
                moduleComponent.coinsServiceProvider.get() as CoinsService,
                moduleComponent.loggerProvider.get() as Logger,
                1
            ),
            auth.AuthDependencies(
                moduleComponent.shopRepository(),
                moduleComponent.coinsServiceProvider.get() as CoinsService,
                moduleComponent.userRepository(),
                moduleComponent.newCountryRepository(),
                moduleComponent.newTradeRepositoryAlt(),
                h2.MarketItemsByIdsHelper(moduleComponent.dealsClientProvider.get() as client.DealsClient)
            ),
            ShopPurchaseUseCase(
                moduleComponent.shopRepository(),
                moduleComponent.coinsServiceProvider.get() as CoinsService,
                moduleComponent.userRepository(),
                h2.MarketItemsByIdsHelper(moduleComponent.dealsClientProvider.get() as client.DealsClient),
                moduleComponent.applicationScopeProvider.get() as AppScope,
                moduleComponent.loggerProvider.get() as Logger
            ),
            moduleComponent.coinsServiceProvider.get() as CoinsService,
            createUserEventUseCase(),
            parentComponent.syncService.get() as CalculationViewModel
        )
    }

    fun createLoggedTradeSettingsUseCase(): TradeSettingsUseCase {
        return TradeSettingsUseCase(moduleComponent.loggerProvider.get() as Logger, moduleComponent.newTradeRepositoryAlt())
    }

    fun createRewardsUseCase(): RewardsUseCase {
        return RewardsUseCase(moduleComponent.leaderboardRepository(), 0)
    }

    /**
     * QuestsUseCase over newSupportRepository takes 1 here, 2 in createQuestProgressUseCase, 3 in
     * createQuestClaimUseCase and 4 in createQuestRewardsUseCase. createQuestsAuthUseCase uses the
     * form that takes the CacheStore instead of an integer.
     */
    fun createQuestsUseCase(): QuestsUseCase {
        return QuestsUseCase(moduleComponent.newSupportRepository(), 1)
    }

    fun createQuestProgressUseCase(): QuestsUseCase {
        return QuestsUseCase(moduleComponent.newSupportRepository(), 2)
    }

    /**
     * Internal, like createAuctionBidUseCase, so both are visible only within their Kotlin module.
     * The integers used with auctionRepository across the class are 0 in
     * createMarketItemViewModel, 1 here, 2 for bids, 3 in createMainViewModel and 4 in
     * createChallengesHelper.
     */
    internal fun createAuctionUseCase(): AuctionUseCase {
        return AuctionUseCase(moduleComponent.auctionRepository(), 1)
    }

    fun createLocalizationHelper(): StaticUseCase {
        // Resolved, but not kept.
        moduleComponent.localizationProvider.get() as Localization
        moduleComponent.appEnvironment()
        return StaticUseCase(17)
    }

    fun createAppVersionUseCase(): AppUseCase {
        return AppUseCase(moduleComponent.appEnvironment(), 6)
    }

    /**
     * Shared by createDashboardState, createTerminalViewModel and createMainViewModel, which all
     * get the form built with 1. createChallengesNode builds its own ChallengesStatusUseCase with
     * 0 instead of calling this method, so changing the integer here does not reach it.
     */
    fun createStatusUseCase(): ChallengesStatusUseCase {
        return ChallengesStatusUseCase((moduleComponent.dailyChallengesProvider.get() as DailyChallengesRepository), 1)
    }

    fun createRemoteConfigProvider(): ValueProvider {
        // Resolved, but not kept.
        moduleComponent.newTradeRepository()
        return ValueProvider(5)
    }

    fun createAuctionHelper(): androidx.compose.foundation.lazy.layout.AppDataCoordinator {
        return androidx.compose.foundation.lazy.layout.AppDataCoordinator(
            moduleComponent.auctionRepository(),
            moduleComponent.newPagingSource(),
            moduleComponent.userRepository(),
            h2.MarketItemsByIdsHelper(moduleComponent.dealsClientProvider.get() as client.DealsClient)
        )
    }

    internal fun createAuctionBidUseCase(): AuctionUseCase {
        return AuctionUseCase(moduleComponent.auctionRepository(), 2)
    }

    fun createHistoryUserUseCase(): UserUseCase {
        // The history repository: the closed deals' store (the local deals, as dealsRepository() is).
        return UserUseCase(moduleComponent.newAppAuthContextFlow(), moduleComponent.userRepository())
    }

    fun createTradeSummaryUseCase(): TradeSummaryUseCase {
        return TradeSummaryUseCase(
            moduleComponent.userRepository(),
            moduleComponent.newAuthRepository(),
            moduleComponent.newTradeRepositoryAlt(),
            moduleComponent.loggerProvider.get() as Logger
        )
    }

    fun createInventoryUseCase(): InventoryUseCase {
        return InventoryUseCase(moduleComponent.newCountryRepository(), 0)
    }

    fun createRewardsInventoryUseCase(): RewardsUseCase {
        // Unlike the other RewardsUseCase factories, this one passes newCountryRepository where
        // they pass an integer. createChallengesHelper and createRatingViewModel take their
        // RewardsUseCase from here.
        return RewardsUseCase(moduleComponent.leaderboardRepository(), moduleComponent.newCountryRepository())
    }

    fun createQuestClaimUseCase(): QuestsUseCase {
        return QuestsUseCase(moduleComponent.newSupportRepository(), 3)
    }

    /**
     * createCanSuggestRefUseCase passes appEnvironment then newTradeRepository.
     * createReferralUseCase passes the same two sources in the opposite order, and
     * createMainViewModel puts BuildConfigProvider(26) between them. createRatingViewModel,
     * createChestHelper and createReferralHolder all take their ReferralUseCase from this method.
     */
    fun createCanSuggestRefUseCase(): ReferralUseCase {
        return ReferralUseCase(moduleComponent.appEnvironment(), moduleComponent.newTradeRepository())
    }

    fun createQuestRewardsUseCase(): QuestsUseCase {
        return QuestsUseCase(moduleComponent.newSupportRepository(), 4)
    }

    fun createUserEventEmitter(): UserEventUseCase {
        return UserEventUseCase(moduleComponent.userRepository(), moduleComponent.newPagingSource())
    }

    /**
     * Every caller of this method gets the form built with 6: createDashboardState,
     * createTerminalViewModel, createFlowCombiner, createMainViewModel and createComposedUseCase.
     * createMainViewModel and createRatingViewModel also construct SettingsUseCase with 1 inline,
     * so changing 6 here leaves those two inline values unchanged.
     */
    fun createSettingsUseCase(): SettingsUseCase {
        return SettingsUseCase(moduleComponent.newTradeRepositoryAlt(), 6)
    }

    fun createReferralUseCase(): ReferralUseCase {
        return ReferralUseCase(moduleComponent.newTradeRepository(), moduleComponent.appEnvironment())
    }

    fun createGetTradeSettingsUseCase(): TradeSettingsUseCase {
        return TradeSettingsUseCase(moduleComponent.loggerProvider.get() as Logger, moduleComponent.newTradeRepositoryAlt())
    }

    fun createRewardsListUseCase(): RewardsUseCase {
        return RewardsUseCase(moduleComponent.leaderboardRepository(), 2)
    }

    fun createUserFlowState(): UserFlowState {
        return UserFlowState(moduleComponent.userRepository())
    }

    fun createInventoryItemsUseCase(): InventoryUseCase {
        return InventoryUseCase(moduleComponent.newCountryRepository(), 2)
    }

    fun createInventorySyncUseCase(): InventoryUseCase {
        return InventoryUseCase(moduleComponent.newCountryRepository(), 4)
    }

    fun createInventoryCountUseCase(): InventoryUseCase {
        return InventoryUseCase(moduleComponent.newCountryRepository(), 3)
    }

    /**
     * Returns a UserUseCase over userRepository and newMarketRepository. createDashboardState,
     * createLobbyViewModel and createMarketItemViewModel hold it in locals named getUserUseCase or
     * lobbyGetUserUseCase. createLobbyViewModel calls it twice, once for GameServices and once for
     * LobbyViewModel itself.
     */
    fun createUserEventUseCase(): UserUseCase {
        return UserUseCase(moduleComponent.userRepository(), moduleComponent.newMarketRepository())
    }

    fun createQuestsAuthUseCase(): QuestsUseCase {
        return QuestsUseCase(moduleComponent.newSupportRepository(), moduleComponent.authenticatorProvider.get() as CacheStore)
    }

    fun createNotificationHelper(): HelperUseCase {
        // Resolved, but not kept.
        moduleComponent.newRemotePager()
        return HelperUseCase(10)
    }

    fun createAppInfoUseCase(): AppUseCase {
        return AppUseCase(moduleComponent.appEnvironment(), 0)
    }

    fun createInventoryUserUseCase(): UserUseCase {
        return UserUseCase(moduleComponent.newCountryRepository(), moduleComponent.loggerProvider.get() as Logger)
    }

    /**
     * The TradeUseCase and AuctionUseCase made here are the only ones in the class built with 4.
     * createRewardsInventoryUseCase supplies the RewardsUseCase, and the last value is
     * syncService's CalculationViewModel from parentComponent.
     */
    fun createChallengesHelper(): y3_2 {
        return y3_2(
            TradeUseCase(moduleComponent.newSessionAuthRepository(), 4),
            AuctionUseCase(moduleComponent.auctionRepository(), 4),
            UserEventUseCase(moduleComponent.userRepository(), moduleComponent.newPagingSource()),
            moduleComponent.errorHandler.get() as ErrorHandler,
            moduleComponent.analyticsSource.get() as InAppMessageManager,
            moduleComponent.dailyChallengesProvider.get() as DailyChallengesRepository,
            createRewardsInventoryUseCase(),
            parentComponent.syncService.get() as CalculationViewModel
        )
    }

    fun createChangelogHelper(): StaticUseCase {
        // None of these is kept by the returned helper; they are only resolved.
        val appEnvironment = moduleComponent.appEnvironment()
        val buildConfigProvider = BuildConfigProvider(26)
        val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(moduleComponent.appUpdateManager)
        val json = moduleComponent.jsonProvider.get() as JsonCodec
        val localPreferences = moduleComponent.localPreferencesProvider.get() as LocalPreferences
        val changelogRepository = StaticUseCase(19)
        return StaticUseCase(8)
    }

    /**
     * Creates MarketItemViewModel with its no-argument constructor and then sets nine properties,
     * the same member-assignment style createDashboardState uses. A property that does not appear
     * in the assignments below is never set by this method.
     */
    fun createMarketItemViewModel(): MarketItemViewModel {
        val marketRepository = moduleComponent.newPagingSource()
        val buyMarketItemUseCase = MarketplaceUseCase(marketRepository, 0)
        val userRepository = moduleComponent.userRepository()
        val emitSendUserEventUseCase = UserEventUseCase(userRepository, moduleComponent.newPagingSource())
        val auctionRepository = moduleComponent.auctionRepository()
        val emitAuctionEventsUseCase = AuctionUseCase(auctionRepository, 0)
        val errorHandler = moduleComponent.errorHandler.get() as ErrorHandler
        val observeAppEventsUseCase = createObserveAppEventsUseCase()
        val getUserUseCase = createUserEventUseCase()
        val userCustomizationService = moduleComponent.userCustomizationService.get() as UserCustomizationService
        val calculationService = parentComponent.syncService.get() as CalculationViewModel
        val coinsService = moduleComponent.coinsServiceProvider.get() as CoinsService
        val viewModel = MarketItemViewModel()
        viewModel.buyMarketItemUseCase = buyMarketItemUseCase
        viewModel.emitSendUserEventUseCase = emitSendUserEventUseCase
        viewModel.emitAuctionEventsUseCase = emitAuctionEventsUseCase
        viewModel.errorHandler = errorHandler
        viewModel.observeAppEventsUseCase = observeAppEventsUseCase
        viewModel.getUserUseCase = getUserUseCase
        viewModel.userCustomizationService = userCustomizationService
        viewModel.calculationService = calculationService
        viewModel.coinsService = coinsService
        return viewModel
    }

    fun createInventoryEventsUseCase(): InventoryUseCase {
        return InventoryUseCase(moduleComponent.newCountryRepository(), 6)
    }

    /**
     * The method returns the market model (AuthDependencies) built with the component's lifecycleOwner. Its holder
     * collects the market repositories, a logger and ValueProvider(25).
     */
    fun createMarketViewModel(): auth.AuthDependencies {
        val userCustomizationService = moduleComponent.userCustomizationService.get() as UserCustomizationService
        // Resolved, but not kept.
        moduleComponent.newMarketRepository()
        val defaultUseCase = DefaultUseCase(16)
        val calculationService = parentComponent.syncService.get() as CalculationViewModel
        val buyMarketRepository = moduleComponent.newPagingSource()
        // MarketplaceUseCase takes 1 here and 0 in createMarketItemViewModel, both over
        // newPagingSource.
        val marketplaceUseCase = MarketplaceUseCase(buyMarketRepository, 1)
        val marketRepository = moduleComponent.newPagingSource()
        val localMarketRepository = moduleComponent.newMarketRepository()
        val holderLogger = moduleComponent.loggerProvider.get() as Logger
        val base64Provider = ValueProvider(25)
        // The holder is created empty and its four properties, source, service, handler and
        // provider, are set afterwards. createReferralHolder fills the same four with a
        // RewardsViewModel, CoinsService, ErrorHandler and the referral use case.
        // createLobbyViewModel and createRemoteDealsRepository use the four-argument constructor
        // instead.
        val holder = DependencyHolder()
        holder.source = marketRepository
        holder.service = localMarketRepository
        holder.handler = holderLogger
        holder.provider = base64Provider
        val coinsService = moduleComponent.coinsServiceProvider.get() as CoinsService
        val logger = moduleComponent.loggerProvider.get() as Logger
        // AuthDependencies is constructed in three shapes in this class. Here it takes eight
        // values with lifecycleOwner first. createLobbyViewModel passes eight starting with a
        // RequestUseCase, and createNewsViewModel passes six starting with shopRepository.
        return auth.AuthDependencies(
            lifecycleOwner,
            userCustomizationService,
            defaultUseCase,
            calculationService,
            marketplaceUseCase,
            holder,
            coinsService,
            logger
        )
    }

    fun createSettingsHelper(): androidx.compose.foundation.lazy.layout.AppDataCoordinator {
        return androidx.compose.foundation.lazy.layout.AppDataCoordinator(
            moduleComponent.newTradeRepositoryAlt(),
            moduleComponent.userRepository(),
            (moduleComponent.firebaseRemoteSourceProvider.get() as app.auth.flow.RemoteConfigRepository),
            moduleComponent.loggerProvider.get() as Logger
        )
    }

    fun createOrdersViewModel(): OrdersViewModel {
        // Calls createQuotesLoader, so every OrdersViewModel made here gets a loader of its own.
        val quotesLoader = createQuotesLoader()
        val errorHandler = moduleComponent.errorHandler.get() as ErrorHandler
        return OrdersViewModel(lifecycleOwner, quotesLoader, errorHandler)
    }

    fun createUserEventsFeed(): UserEventUseCase {
        return UserEventUseCase(moduleComponent.userRepository(), moduleComponent.newPagingSource())
    }

    fun createQuotesViewModel(): QuotesViewModel {
        val quotesLoader = createQuotesLoader()
        val userRepository = moduleComponent.userRepository()
        // userEventUseCase and userEventsUseCase are built the same way, each from its own
        // userRepository and newPagingSource calls, but they are two separate objects passed third
        // and fifth. The loader goes second, after lifecycleOwner.
        val userEventUseCase = UserEventUseCase(userRepository, moduleComponent.newPagingSource())
        val appStateUseCase = createAppStateUseCase()
        val eventsRepository = moduleComponent.userRepository()
        val userEventsUseCase = UserEventUseCase(eventsRepository, moduleComponent.newPagingSource())
        val errorHandler = moduleComponent.errorHandler.get() as ErrorHandler
        val expService = moduleComponent.feedLoaderProvider.get() as FeedLoader
        return QuotesViewModel(lifecycleOwner, quotesLoader, userEventUseCase, appStateUseCase, userEventsUseCase, errorHandler, expService)
    }

    fun createDealsUserUseCase(): UserUseCase {
        return UserUseCase(moduleComponent.dealsService.get() as DealsService, moduleComponent.newCountryRepository())
    }

    /**
     * Builds its own loader through createQuotesLoader and its own RewardsUseCase through
     * createRewardsInventoryUseCase. Its SettingsUseCase uses 1, like createMainViewModel's inline
     * one, rather than the 6 that createSettingsUseCase gives.
     */
    fun createRatingViewModel(): RatingViewModel {
        return RatingViewModel(
            UserEventUseCase(moduleComponent.userRepository(), moduleComponent.newPagingSource()),
            createPriceStream(),
            SettingsUseCase(moduleComponent.newTradeRepositoryAlt(), 1),
            createQuotesLoader(),
            createCanSuggestRefUseCase(),
            moduleComponent.errorHandler.get() as ErrorHandler,
            parentComponent.syncService.get() as CalculationViewModel,
            moduleComponent.coinsServiceProvider.get() as CoinsService,
            moduleComponent.globalEventBusProvider.get() as FlowHolder,
            createRewardsInventoryUseCase(),
            moduleComponent.feedLoaderProvider.get() as FeedLoader,
            moduleComponent.analyticsSource.get() as InAppMessageManager
        )
    }

    fun createTipsUseCase(): TipsUseCase {
        val tipsRepository = moduleComponent.newTradeRepository()
        return TipsUseCase(tipsRepository)
    }

    /**
     * Reads dailyChallengesProvider twice: once to build the ChallengesStatusUseCase with 0, and
     * once as the third constructor value. Whether both reads give the same repository object is
     * decided by that provider, not by this method.
     */
    fun createChallengesNode(): io.grpc.internal.LocalStoreRepository {
        val challengesRepository = (moduleComponent.dailyChallengesProvider.get() as DailyChallengesRepository)
        val statusUseCase = ChallengesStatusUseCase(challengesRepository, 0)
        val dailyChallengesService = moduleComponent.dailyChallengesProvider.get() as DailyChallengesRepository
        val errorHandler = moduleComponent.errorHandler.get() as ErrorHandler
        return io.grpc.internal.LocalStoreRepository(lifecycleOwner, statusUseCase, dailyChallengesService, errorHandler)
    }

    /**
     * Called from createFlowCombiner, createAppSettingsState, createMainViewModel,
     * createLobbyViewModel and createMarketItemViewModel, so changing its integer 16 changes the
     * AppUseCase all of them receive.
     */
    fun createObserveAppEventsUseCase(): AppUseCase {
        return AppUseCase(moduleComponent.appEnvironment(), 16)
    }

    fun createChestHelper(): androidx.compose.foundation.lazy.layout.AppDataCoordinator {
        return androidx.compose.foundation.lazy.layout.AppDataCoordinator(
            moduleComponent.feedLoaderProvider.get() as FeedLoader,
            moduleComponent.dailyChallengesProvider.get() as DailyChallengesRepository,
            moduleComponent.errorHandler.get() as ErrorHandler,
            moduleComponent.globalEventBusProvider.get() as FlowHolder,
            createCanSuggestRefUseCase()
        )
    }

    /**
     * Returns a TradeUseCase built with 5 over newSessionAuthRepository. createDashboardState and
     * createLobbyViewModel store it as their daily-challenge feed use case, and
     * createTerminalViewModel and createMainViewModel pass it inline.
     */
    fun createTradeRepository(): TradeUseCase {
        return TradeUseCase(moduleComponent.newSessionAuthRepository(), 5)
    }

    fun createComposedUseCase(): ComposedUseCase {
        return ComposedUseCase(createSettingsUseCase(), createUserEventsFeed())
    }

    fun createTradeConfigProvider(): BuildConfigProvider {
        // Resolved, but not kept.
        moduleComponent.newSessionAuthRepository()
        return BuildConfigProvider(25)
    }

    fun createProgressHelper(): androidx.compose.foundation.lazy.layout.AppDataCoordinator {
        return androidx.compose.foundation.lazy.layout.AppDataCoordinator(
            UserEventUseCase(moduleComponent.userRepository(), moduleComponent.newPagingSource()),
            moduleComponent.newIeDataRepository(),
            moduleComponent.dealsService.get() as PortfolioService,
            moduleComponent.eventClient.get() as RewardsViewModel,
            moduleComponent.tournamentService.get() as UserSession,
            // AppDataCoordinator's observeInternetConnectionUseCase: TopAppsUseCase's role as its own appusecases class.
            appusecases.ObserveInternetConnectionUseCase(moduleComponent.appEnvironment())
        )
    }

    /**
     * Shared by createLobbyViewModel, createQuotesViewModel, createSettingsPairUseCase and
     * createCustomizationCoordinator. Each call builds its own AppUseCase with 17.
     */
    fun createAppStateUseCase(): AppUseCase {
        return AppUseCase(moduleComponent.appEnvironment(), 17)
    }

    /**
     * Wraps the UserUseCase from createNotificationUserUseCase in a SingleUseCase.
     * createShopHelper builds SingleUseCase over shopRepository instead, so this type holds
     * different inner dependencies depending on which method built it.
     */
    fun createNotificationWrapper(): SingleUseCase {
        return SingleUseCase(createNotificationUserUseCase())
    }

    fun createPriceStream(): UserEventUseCase {
        return UserEventUseCase(moduleComponent.userRepository(), moduleComponent.newPagingSource())
    }

    /**
     * Each of the three ProfileUseCase values gets its own newProfileLoader call, and they are
     * passed in the order 1, 0, 3, so position fixes which parameter receives each integer. The
     * AdsController is the only value in this list taken from parentComponent.
     */
    fun createProfileHelper(): y3_2 {
        return y3_2(
            ProfileUseCase(moduleComponent.newProfileLoader(), 1),
            ProfileUseCase(moduleComponent.newProfileLoader(), 0),
            ProfileUseCase(moduleComponent.newProfileLoader(), 3),
            DefaultOptions(),
            parentComponent.adsController.get() as AdsController,
            moduleComponent.errorHandler.get() as ErrorHandler,
            moduleComponent.loggerProvider.get() as Logger
        )
    }

    fun createOrderStream(): UserLevelUseCase {
        return UserLevelUseCase(moduleComponent.newSocialSource(), 1)
    }

    fun createSettingsPairUseCase(): PairUseCase {
        // This PairUseCase pairs a UserSettingsUseCase over newTradeRepositoryAlt and
        // userRepository with the AppUseCase from createAppStateUseCase. createNewsViewModel
        // builds PairUseCase from shopRepository and CoinsService instead.
        return PairUseCase(UserSettingsUseCase(moduleComponent.newTradeRepositoryAlt(), moduleComponent.userRepository()), createAppStateUseCase())
    }

    /**
     * Every other BuildConfigProvider in this class is made with 26. createTradeConfigProvider
     * uses 25 and this method uses 7, and these two are the only methods that return one directly.
     */
    fun createRemoteBuildConfigProvider(): BuildConfigProvider {
        // Resolved, but not kept.
        moduleComponent.newTradeRepository()
        return BuildConfigProvider(7)
    }

    fun createCustomizationCoordinator(): Coordinator {
        return Coordinator(
            UserUseCase(moduleComponent.leaderboardRepository(), h2.MarketItemsByIdsHelper(moduleComponent.dealsClientProvider.get() as client.DealsClient)),
            createUserEventUseCase(),
            moduleComponent.userCustomizationService.get() as UserCustomizationService,
            createAppStateUseCase(),
            moduleComponent.errorHandler.get() as ErrorHandler
        )
    }

    fun createSettingsFlowCombiner(): FlowCombiner {
        return FlowCombiner(
            moduleComponent.newTradeRepositoryAlt(),
            moduleComponent.applicationScopeProvider.get() as AppScope,
            moduleComponent.loggerProvider.get() as Logger
        )
    }

    fun createReferralHolder(): DependencyHolder {
        val generalChallengesService = moduleComponent.eventClient.get() as RewardsViewModel
        val coinsService = moduleComponent.coinsServiceProvider.get() as CoinsService
        val errorHandler = moduleComponent.errorHandler.get() as ErrorHandler
        // Resolved, but the holder does not keep it.
        val getUserUseCase = createUserEventUseCase()
        val canSuggestRefUseCase = createCanSuggestRefUseCase()
        val holder = DependencyHolder()
        holder.source = generalChallengesService
        holder.service = coinsService
        holder.handler = errorHandler
        holder.provider = canSuggestRefUseCase
        return holder
    }

    fun createAuthHelper(): HelperUseCase {
        return HelperUseCase(moduleComponent.newAuthRepository(), 11)
    }

    companion object {
        /**
         * JvmStatic also exposes getOwner as a static method on FeatureComponent for Java callers.
         * It only returns the SavedStateHandle the component was constructed with and builds
         * nothing.
         */
        @JvmStatic
        fun getOwner(component: FeatureComponent): androidx.lifecycle.SavedStateHandle {
            return component.lifecycleOwner
        }
    }
}
