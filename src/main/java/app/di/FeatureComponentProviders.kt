package app.di

import android.content.Context
import androidx.lifecycle.ViewModel
import app.ads.DeepLinkViewModel
import analytics3.AnalyticsRepository
import animation.ShowComebackBonusUseCase
import app.adapter2.GenericDelegate
import app.ads.AdsViewModel
import app.adsgroups.AdsGroupProvider
import app.cache.RepairCooldownSaver
import app.cache.TopAppsUseCase
import app.data.ContextHolder
import app.startup.AppStartup2
import app.startup.SettingsSource
import app.tutorial.TutorialManager
import billing2.Logger2
import app.auth.flow.AuthRepository
import app.auth.flow.ZendeskApi
import app.cache.TradeInteractor
import app.feedback.FeedbackViewModel
import app.grpc.auth.NetworkStateMonitor
import app.nightmode.NightModeViewModel
import app.selvovo.com.presentation.customization.dialog.CustomizationSaveViewModel
import app.state2.UpdateChannelHolder
import app.sync.SupportTicketSender
import appusecases.AppUseCase
import appusecases.GetNightModeUseCase
import com.google.common.collect.ImmutableMap
import commission.TradeParamsViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.LazyClassKeyMap
import javax.inject.Provider
import support.SupportRepository
import usecases.CustomizationUseCase

/**
 * The view-model component's provider (Hilt's ViewModelC SwitchingProvider): FeatureComponent builds
 * one per view-model id, and the id picks the view model that get() builds, new on each call. An id
 * without a case throws AssertionError when it is first requested.
 */
class SwitchingProvider<T>(
    val moduleComponent: AppComponent,
    val parentComponent: ServiceComponent,
    val featureComponent: FeatureComponent,
    val id: Int
) : dagger.internal.Provider<T> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (id) {
        // MainActivity's main view model: the activity's steps and the connection state.
        0 -> DeepLinkViewModel(
            DeepLinkViewModel.Dependencies(
                logging.Logger(),
                DeepLinkViewModel.Launcher(),
                moduleComponent.cacheCleanerProvider.get() as NetworkStateMonitor, moduleComponent.stateStore.get() as SettingsSource,
                moduleComponent.lobbyState.get() as AppStartup2,
                bonus.ApplyComebackBonusUseCase(moduleComponent.userRepository(),
                    ShowComebackBonusUseCase(GenericDelegate(ContextHolder(context)), moduleComponent.newServerClock(), moduleComponent.loggerProvider.get() as Logger2))
            )
        )
        // The onboarding's theme step: the stored night mode, told to the app's update channel.
        1 -> NightModeViewModel(
            AppUseCase(context, updateChannel),
            GetNightModeUseCase(context),
            AppUseCase(context, updateChannel)
        )
        // The commission info dialog: the trade parameters.
        2 -> TradeParamsViewModel(TradeInteractor(moduleComponent.newTradeRepositoryAlt()))
        // The customization save dialog.
        3 -> CustomizationSaveViewModel(CustomizationUseCase())
        // The feedback screen: a ticket to the support API (the graph's support role: its API and the authenticator).
        4 -> FeedbackViewModel(supportTicketSender())
        // MainActivity's ads start: consent, app-open readiness, ad revenue; the launch delegate and main
        // mediator are the graph's start (lobbyState) and mediator (stateStore).
        5 -> adsViewModel()
        // The language screen: the stored and the device's locale, the fixed language list.
        6 -> moduleComponent.appEnvironment().let { env ->
            language.LanguageViewModel(
                featureComponent.lifecycleOwner, appusecases.EmitAppEventUseCase(env), appusecases.SaveLocaleCodeUseCase(env),
                appusecases.GetLocaleCodeUseCase(env), appusecases.GetLocaleCodeUseCase(env), app.work.store.ObserveDealsPriceUseCase(0),
                TutorialManager(moduleComponent.userRepository(), moduleComponent.newPagingSource()), render.LayoutHelper(0),
                TopAppsUseCase(env, 0), app.work.store.ObserveDealsPriceUseCase(0),
            )
        }
        // The sign-in screen: Google's sign-in (AppInitializer), the email sign-in (the graph's sign-in controller,
        // whose email sign-in loads the market repository as AppInitializer does), the registration reward.
        9 -> moduleComponent.let { c ->
            signin.SignInViewModel(
                app.rpc.AppInitializer(c.newAuthRepository(), c.newUserRepository(), c.newSettingsStore(), c.newMarketRepository(),
                    c.newCountryRepository(), c.newAppAuthContextFlow(), c.newTournamentSync(), c.newTournamentRepository(),
                    c.newAppUpdateLoaderDeps(), c.newDeviceTokenRepository()),
                app.deals2.DealSyncTask(c.newUserRepository(), c.newTournamentRepository(), c.newTradeRepositoryAlt(), c.loggerProvider.get() as Logger2),
                c.newGuestSignIn().also { it.tracker = c.newMarketRepository() },
                c.errorHandler.get() as ui.ErrorHandler,
                c.tournamentService.get() as app.domain.usecase.TournamentViewModel,
                c.dealsService.get() as app.trading.DealsService,
                c.eventClient.get() as app.coroutines.RewardsViewModel,
            )
        }
        // The forgot-password screen: the reset mail through Firebase's (stand-in) auth.
        8 -> app.ui.auth.ResetPasswordViewModel(app.chart.AppHelpers(0), moduleComponent.errorHandler.get() as ui.ErrorHandler)
        // The sign-up dialog (SignUpFragment): Google's sign-in as the sign-in screen's, then the registration reward.
        10 -> moduleComponent.let { c ->
            auth.SignUpViewModel(
                app.rpc.AppInitializer(c.newAuthRepository(), c.newUserRepository(), c.newSettingsStore(), c.newMarketRepository(),
                    c.newCountryRepository(), c.newAppAuthContextFlow(), c.newTournamentSync(), c.newTournamentRepository(),
                    c.newAppUpdateLoaderDeps(), c.newDeviceTokenRepository()),
                app.deals2.DealSyncTask(c.newUserRepository(), c.newTournamentRepository(), c.newTradeRepositoryAlt(), c.loggerProvider.get() as Logger2),
                c.errorHandler.get() as ui.ErrorHandler,
                c.tournamentService.get() as app.domain.usecase.TournamentViewModel,
            )
        }
        // The lobby (HomeFragment): its bottom navigation, start route and background syncs over the app's services.
        11 -> moduleComponent.appEnvironment().let { env ->
            val m = moduleComponent
            val logger = m.loggerProvider.get() as Logger2
            app.tournament.jobs.LobbyViewModel(
                TutorialManager(m.userRepository(), m.newPagingSource()), featureComponent.lifecycleOwner,
                TutorialManager(m.userRepository(), m.newPagingSource()), app.chart.IsAppUpdatedUseCase(),
                app.cache.MaintenanceMonitor(
                    app.auction.sync.SyncTimestampStore(m.appStorageProvider.get() as app.data.InfoMessagesSource,
                        m.firebaseRemoteSourceProvider.get() as app.auth.flow.RemoteConfigRepository),
                    app.work.store.ObserveDealsPriceUseCase(0), env, logger),
                TradeInteractor(m.newTradeRepositoryAlt()), parentComponent.syncService.get() as app.trading.CalculationViewModel,
                m.tournamentService.get() as app.domain.usecase.TournamentViewModel, m.cityStateStore.get() as app.channel.CityStateStore,
                featureComponent.createSaveTradeSettingsUseCase(), appusecases.EmitAppEventUseCase(env),
                support2.GlideCacheCleaner(context), app.domain.usecase.TaskDispatcher(m.newCountryRepository(), logger),
                TradeInteractor(m.newTradeRepositoryAlt()), app.chart.AppHelpers(0),
            )
        }
        // The premium info dialog: the active premium from the billing service.
        32 -> app.presentation.settings.PremiumInfoViewModel(logging.Logger(), usecase.GetActivePremiumUseCase(moduleComponent.appEventsProvider.get() as billing3.BillingService))
        // The registration reward dialog: the trade parameters (its reward sums).
        33 -> app.selvovo.com.presentation.home.lobby.dialogs.reg.RewardRegistrationViewModel(TradeInteractor(moduleComponent.newTradeRepositoryAlt()))
        // The invited dialog: the signed-in user's referral code.
        34 -> app.config2.ReferralViewModel(
            app.domain.user.GetCurrentUserInfoUseCase(moduleComponent.userRepository()), moduleComponent.errorHandler.get() as ui.ErrorHandler
        )
        // The received bonus dialog (scoped to the activity): the bonus's confirmation through the Firebase auth helper.
        35 -> app.bonus.BonusViewModel(moduleComponent.newFirebaseAuthHelper())
        // The tournament-won screen: its navigation arguments (id, position) in the saved state.
        19 -> app.state.TournamentWonViewModel(
            androidx.compose.foundation.lazy.layout.AppDataCoordinator(
                featureComponent.lifecycleOwner, app.flow.processing.TakeTournamentRewardUseCase(),
                app.cache.RatingPromptChecker(moduleComponent.leaderboardRepository(), 0),
                moduleComponent.errorHandler.get() as ui.ErrorHandler
            )
        )
        // The tutorial-completed dialog: the tutorial's completion with its reward, its experience, the error log.
        21 -> tutorial2.TutorialViewModel(
            featureComponent.lifecycleOwner,
            dependencies.TutorialDeps(
                TutorialManager(moduleComponent.userRepository(), moduleComponent.newPagingSource()),
                featureComponent.createExperienceUseCase(), moduleComponent.errorHandler.get() as reporting.ErrorReporter
            )
        )
        // The opened deals list (app.deals4): the deals service's opened deals, their prolong on the trade repository,
        // premium from the user repository.
        25 -> moduleComponent.let { c ->
            val deals = c.dealsService.get() as app.trading.DealsService
            app.deals4.DealsViewModel(
                featureComponent.lifecycleOwner, app.work.store.ObserveDealsPriceUseCase(0),
                featureComponent.createSaveTradeSettingsUseCase(), deals.tradeRepository,
                c.tournamentService.get() as app.domain.usecase.TournamentViewModel, c.errorHandler.get() as ui.ErrorHandler,
                deals, TutorialManager(c.userRepository(), c.newPagingSource()),
            )
        }
        // The trading screen (TradingFragment): its domain from the arguments, the trade params, settings and limits
        // lock, the balance of the global (sync) and week (deal) calculation services, the deals service.
        16 -> moduleComponent.let { c ->
            val logger = c.loggerProvider.get() as Logger2
            val settings = app.deals2.TradeSettingsStore(logger, c.newTradeRepositoryAlt())
            app.selvovo.chart.TradingViewModel(
                featureComponent.lifecycleOwner, c.newTradeRepositoryAlt(), TradeInteractor(c.newTradeRepositoryAlt()),
                c.localizationProvider.get() as localization.LocalizationManager, TutorialManager(c.userRepository(), c.newPagingSource()),
                settings, c.errorHandler.get() as ui.ErrorHandler, parentComponent.syncService.get() as app.trading.CalculationViewModel,
                parentComponent.dealCalculationService.get() as app.trading.CalculationViewModel, TopAppsUseCase(c.appEnvironment(), 0),
                settings, TradeInteractor(c.newTradeRepositoryAlt()), settings,
                androidx.compose.foundation.lazy.layout.AppDataCoordinator(c.newTradeRepositoryAlt(), c.userRepository(),
                    c.firebaseRemoteSourceProvider.get() as app.auth.flow.RemoteConfigRepository, logger),
                c.dealsService.get() as app.trading.DealsService, c.newServerClock(),
            )
        }
        // The trading screen's chart: the domain's pair from the trade settings and params, its candles and rates.
        20 -> moduleComponent.let { c ->
            val settings = app.deals2.TradeSettingsStore(c.loggerProvider.get() as Logger2, c.newTradeRepositoryAlt())
            // The candles come from the trading service's repository, where its feed keeps them.
            val tradingService = c.tradingService.get() as app.trading.TradingService
            app.selvovo.com.presentation.home.trading.chart.ChartViewModel(
                c.loggerProvider.get() as Logger2, TradeInteractor(c.newTradeRepositoryAlt()), settings, settings,
                c.newTradeRepositoryAlt(), tradingService.tradeRepository, TutorialManager(c.userRepository(), c.newPagingSource()),
                tradingService, c.cacheCleanerProvider.get() as NetworkStateMonitor,
                TradeInteractor(c.newTradeRepositoryAlt()),
            )
        }
        // The general challenges tab: the challenges service, coins service, error handler and referrer gate of the
        // graph's referral holder.
        27 -> app.challenges2.ChallengesViewModel(featureComponent.createReferralHolder())
        // The home screen's lobby tab (app.lobby.LobbyFragment): its dependency bag as the graph builds it.
        12 -> app.lobby.LobbyViewModel(featureComponent.createMainViewModel())
        // The closed deals list (app.deals3): the tournament and deals services.
        28 -> moduleComponent.let { c ->
            app.deals3.DealsViewModel(
                featureComponent.lifecycleOwner, c.tournamentService.get() as app.domain.usecase.TournamentViewModel,
                c.errorHandler.get() as ui.ErrorHandler, c.dealsService.get() as app.trading.DealsService,
            )
        }
        // The deal close screen (app.deal): completes the deal through the trade params' repository.
        38 -> moduleComponent.let { c ->
            val logger = c.loggerProvider.get() as Logger2
            val settings = app.deals2.TradeSettingsStore(logger, c.newTradeRepositoryAlt())
            app.deal.DealCloseViewModel(
                featureComponent.lifecycleOwner, TradeInteractor(c.newTradeRepositoryAlt()),
                app.domain.usecase.TaskDispatcher(c.newCountryRepository(), logger), c.errorHandler.get() as ui.ErrorHandler,
                c.localizationProvider.get() as localization.LocalizationManager, settings,
                androidx.compose.foundation.lazy.layout.AppDataCoordinator(c.newTradeRepositoryAlt(), c.userRepository(),
                    c.firebaseRemoteSourceProvider.get() as app.auth.flow.RemoteConfigRepository, logger),
                c.dealsService.get() as app.trading.DealsService, c.newServerClock(),
                c.tournamentService.get() as app.domain.usecase.TournamentViewModel,
            )
        }
        // The rating list (rating.RatingListFragment): the leaderboard's rows and the player's own row, the active
        // tournaments over the tournament repository.
        23 -> moduleComponent.let { c ->
            rating.RatingViewModel(
                featureComponent.lifecycleOwner, c.leaderboardRepository(),
                app.domain.usecase.TournamentRepositoryWrapper(c.newTournamentRepository()), c.leaderboardRepository(),
                points.GetCategoryPointUseCase(), points.GetCategoryPointUseCase(), c.errorHandler.get() as ui.ErrorHandler,
            )
        }
        // The tournament trading screen (app.locale2.TournamentTradingFragment): its domain from the arguments, the week
        // calculation service, the week deals and their events, the error handler.
        22 -> app.locale2.TournamentTradingViewModel(
            app.deps.CurrentValueStorage(
                featureComponent.lifecycleOwner, parentComponent.dealCalculationService.get() as app.trading.CalculationViewModel,
                app.deps.CurrentValueStorage.WeekDeals(moduleComponent.newTradeRepositoryAlt()),
                moduleComponent.errorHandler.get() as ui.ErrorHandler,
            )
        )
        // The tournament host (HostTournamentFragment): its arguments, the tournaments' service, the push role over
        // the push state, the week calculation service, the start's main mediator.
        15 -> tournament.TutorialStartViewModel(
            tournament.TutorialStartDependencies(
                featureComponent.lifecycleOwner, moduleComponent.tournamentService.get() as app.domain.usecase.TournamentViewModel,
                GenericDelegate(moduleComponent.subscriptionClientProvider.get() as app.state2.LoadingState),
                parentComponent.dealCalculationService.get() as app.trading.CalculationViewModel,
                moduleComponent.stateStore.get() as SettingsSource,
            )
        )
        // The tournament's top (tournament2.TournamentTopFragment, the host's rating tab): its domain argument, the week
        // calculation service, the domain's rating rows, the player's money in the domain, the error handler.
        24 -> tournament2.TournamentTopViewModel(
            tournament2.TournamentTopDependencies(
                featureComponent.lifecycleOwner, parentComponent.dealCalculationService.get() as app.trading.CalculationViewModel,
                tournament2.TournamentTopDependencies.Participants(moduleComponent.leaderboardRepository()),
                tournament2.TournamentTopDependencies.Balances(moduleComponent.userRepository()),
                moduleComponent.errorHandler.get() as ui.ErrorHandler,
            )
        )
        // The tournament preview (app.marketplace.TournamentPreviewFragment, the host's info tab): the tournaments' service
        // and repository, the premium flag.
        43 -> app.marketplace.TournamentPreviewViewModel(
            app.marketplace.TournamentPreviewDependencies(
                app.marketplace.TournamentPreviewDependencies.Tournaments(
                    moduleComponent.tournamentService.get() as app.domain.usecase.TournamentViewModel, moduleComponent.newTournamentRepository(),
                ),
                app.marketplace.TournamentPreviewDependencies.Users(TutorialManager(moduleComponent.userRepository(), moduleComponent.newPagingSource())),
            )
        )
        13 -> app.info.InfoViewModel(featureComponent.lifecycleOwner, featureComponent.createTipsUseCase())
        7 -> (moduleComponent.loggerProvider.get() as Logger2).let { logger ->
            app.balance.StartViewModel(
                featureComponent.lifecycleOwner, TradeInteractor(moduleComponent.newTradeRepositoryAlt()), logger,
                moduleComponent.stateStore.get() as SettingsSource,
                ShowComebackBonusUseCase(GenericDelegate(ContextHolder(context)), moduleComponent.newServerClock(), logger)
            )
        }
        // The locked continent's dialog: its arguments (continent, price) and the coins service the price is checked against.
        30 -> app.dordevo.LockedContinentViewModel(
            featureComponent.lifecycleOwner,
            io.grpc.internal.LocalStoreRepository(moduleComponent.coinsServiceProvider.get() as app.trading.CoinsService)
        )
        // The world map (IEMapFragment): its arguments, the map's bundle (the app's city states, coins, event bus).
        31 -> app.dordevo.state.MapViewModel(featureComponent.lifecycleOwner, featureComponent.createTerminalViewModel())
        // The opened continent's dialog: its arguments (continent, hasSecondChance), the world map's event bus.
        75 -> app.dordevo.dialog.ContinentViewModel(
            featureComponent.lifecycleOwner, GenericDelegate(moduleComponent.ieEventBusProvider.get() as app.dordevo.mapping.Holder)
        )
        // The chest screen: its chest from the navigation arguments, the marketplace's event bus for the claimed money.
        17 -> app.chest.ChestViewModel(featureComponent.lifecycleOwner, moduleComponent.globalEventBusProvider.get() as app.marketplace.rewards.FlowHolder)
        // The lucky ball (VelvoViaFragment): the coins and the wallet it shows, its cooldown, the game server's play
        // call and the error handler.
        121 -> app.alsano.ChestViewModel(
            modules.ChestDependencies(
                moduleComponent.coinsServiceProvider.get() as app.trading.CoinsService,
                parentComponent.syncService.get() as app.trading.CalculationViewModel,
                RepairCooldownSaver(moduleComponent.newCountryRepository(), 0),
                app.purchase.flow.PlayGrpcClient(
                    moduleComponent.cacheManagerProvider.get() as app.grpc.auth.ChannelHolder,
                    moduleComponent.authenticatorProvider.get() as app.auth.flow.AuthRepository,
                ),
                moduleComponent.errorHandler.get() as ui.ErrorHandler,
                RepairCooldownSaver(moduleComponent.newCountryRepository(), 0),
            )
        )
        // The referrer-reward dialog: the bonus from its arguments.
        18 -> app.reward.referrer.RewardReferrerViewModel(featureComponent.lifecycleOwner)
        // The auction-won dialog: the won item from its arguments, the auction win's experience.
        42 -> calnotix.CalnoTixViewModel(featureComponent.lifecycleOwner, featureComponent.createExperienceUseCase())
        // The start-tutorial dialog (StartTutorialDialog): AppDataCoordinator's tutorial role, the stored tutorial status, the trade
        // params (the tutorials' rewards), the logger.
        // The closed deal's details (DealsClosedDetailsFragment): its navigation argument (deal_item) in the saved state.
        48 -> app.deals.closed.DealsClosedDetailsViewModel(featureComponent.lifecycleOwner)
        // The created-deal dialog (DealCreatedDialogFragment): its deal (deal_item) in the saved state, the trade params
        // (autolong days), the premium flow, the running premium discount and the offers' skip time.
        29 -> app.session.DealCreatedViewModel(
            featureComponent.lifecycleOwner, TradeInteractor(moduleComponent.newTradeRepositoryAlt()),
            TutorialManager(moduleComponent.userRepository(), moduleComponent.newPagingSource()),
            app.domain.usecase.TaskDispatcher(moduleComponent.firebaseRemoteSourceProvider.get() as app.auth.flow.RemoteConfigRepository),
            app.tutorial.OfferTimingProvider(moduleComponent.newStatsFetcher())
        )
        // The trading tutorial (TutorialFragment): the tutorial status setter and reader, the trade params, the app events.
        40 -> moduleComponent.let { c ->
            app.selvovo.com.presentation.home.trading.tutorial.TutorialViewModel(
                TutorialManager(c.userRepository(), c.newPagingSource()), featureComponent.createUserFlowState(),
                TradeInteractor(c.newTradeRepositoryAlt()), appusecases.ObserveAppEventsUseCase(c.appEnvironment())
            )
        }
        // The pair selector (SelectCurrencyPairDialogFragment): its trade params and rated pairs are the trade config's pairs; nothing in this version disables a pair.
        41 -> moduleComponent.let { c ->
            val pairs = usecases.GetUseCase { kotlinx.coroutines.flow.flow { emit(TradeInteractor(c.newTradeRepositoryAlt()).loadConfig().pairs) } }
            app.selvovo.coins.SelectCurrencyPairViewModel(
                featureComponent.lifecycleOwner, pairs, app.deals2.TradeSettingsStore(c.loggerProvider.get() as Logger2, c.newTradeRepositoryAlt()), c.errorHandler.get() as ui.ErrorHandler,
                premium.IsPremiumUseCase(c.userRepository()), c.localizationProvider.get() as localization.LocalizationManager,
                pairs, usecases.GetUseCase { kotlinx.coroutines.flow.flowOf(emptyList()) }
            )
        }
        47 -> lorledor.TutorialViewModel(
            featureComponent.lifecycleOwner,
            androidx.compose.foundation.lazy.layout.AppDataCoordinator(
                app.tutorial.AccountUseCase(), featureComponent.createUserFlowState(),
                TradeInteractor(moduleComponent.newTradeRepositoryAlt()), moduleComponent.loggerProvider.get() as Logger2
            )
        )
        // The settings menu (app.home.HomeViewModel): the player's and the device's ids, account and premium state, the
        // referral bonus (trade params) and the remote settings' social networks and referral program.
        53 -> moduleComponent.let { c ->
            val auth = c.authenticatorProvider.get() as app.auth.flow.AuthRepository
            val config = app.settings.ConfigUseCase(c.firebaseRemoteSourceProvider.get() as app.auth.flow.RemoteConfigRepository)
            val account = app.account.AccountUseCase(c.userRepository())
            app.home.HomeViewModel(
                app.user.GetUserIdUseCase(auth), app.device.GetDeviceIdUseCase(auth), account, config, account,
                app.user.CheckUserAuthUseCase(c.userRepository()), account, TradeInteractor(c.newTradeRepositoryAlt()), config,
            )
        }
        // The home tabs' direction tab (TournamentGlobalFragment): the trading tutorial's status, the global balance
        // (sync service), coins, experience, the user, user events, daily and general challenges, the level.
        14 -> moduleComponent.let { c ->
            app.selvovo.chart.HomeViewModel(
                featureComponent.lifecycleOwner, featureComponent.createUserFlowState(),
                parentComponent.syncService.get() as app.trading.CalculationViewModel, c.dealsService.get() as app.trading.DealsService,
                c.coinsServiceProvider.get() as app.trading.CoinsService, c.feedLoaderProvider.get() as app.trading.FeedLoader,
                app.domain.user.GetCurrentUserInfoUseCase(c.userRepository()), TutorialManager(c.userRepository(), c.newPagingSource()),
                c.newDatabaseWrapper(), app.challenge.DailyChallengesInteractor(c.dailyChallengesProvider.get() as challenges.DailyChallengesRepository),
                c.eventClient.get() as app.coroutines.RewardsViewModel,
                app.domain.usecase.ExperienceRepositoryWrapper(c.authenticatorProvider.get() as app.auth.flow.AuthRepository, c.newSocialSource()),
            )
        }
        // The profile tab (app.domain.MarketViewModel): the player and their rating row, premium, the auction's lot, the
        // global calculation service's balance, coins, experience, the trade params' registration bonus.
        26 -> moduleComponent.let { c ->
            val premium = TutorialManager(c.userRepository(), c.newPagingSource())
            app.domain.MarketViewModel(app.domain.ProfileUseCases(
                app.domain.user.GetCurrentUserInfoUseCase(c.userRepository()), c.leaderboardRepository(), premium,
                app.chart.AppHelpers(0), c.errorHandler.get() as ui.ErrorHandler, app.lazylayout.AuctionRepositoryHolder(c.auctionRepository(), 0),
                premium, TradeInteractor(c.newTradeRepositoryAlt()), parentComponent.syncService.get() as app.trading.CalculationViewModel,
                app.selvovo.jobs.DordeVoSync(c.newDordeVoRepository(), 0), c.cityStateStore.get() as app.channel.CityStateStore,
                app.coroutines4.MessageUseCase(c.newPagingSource(), 0), TopAppsUseCase(c.appEnvironment(), 0),
                c.coinsServiceProvider.get() as app.trading.CoinsService, c.feedLoaderProvider.get() as app.trading.FeedLoader,
                app.domain.usecase.ExperienceRepositoryWrapper(c.authenticatorProvider.get() as AuthRepository, c.newSocialSource()), c.tournamentService.get() as app.domain.usecase.TournamentViewModel,
            ))
        }
        // The exp rating page (tournament3.ShareViewModel, taken from its host): the experience rating through the leaderboard.
        71 -> tournament3.ShareViewModel(
            featureComponent.lifecycleOwner, tournament3.ExpRatingDependencies(tournament3.ExpRatingSource(
                moduleComponent.leaderboardRepository(), featureComponent.lifecycleOwner.get<Boolean>("is_global") == true))
        )
        // The exp rating host (app.rating.ExpRatingViewModel): the signed-in player's country.
        72 -> app.rating.ExpRatingViewModel(app.domain.user.GetCurrentUserInfoUseCase(moduleComponent.userRepository()))
        // The maintenance dialog: the remote config's maintenance as the monitor watches it.
        36 -> moduleComponent.let { m ->
            maintenance.MaintenanceViewModel(app.cache.MaintenanceMonitor(
                app.auction.sync.SyncTimestampStore(m.appStorageProvider.get() as app.data.InfoMessagesSource,
                    m.firebaseRemoteSourceProvider.get() as app.auth.flow.RemoteConfigRepository),
                app.work.store.ObserveDealsPriceUseCase(0), m.appEnvironment(), m.loggerProvider.get() as Logger2))
        }
        // The wallet screen (app.adapter.DashboardViewModel): the ledger's transactions, premium, the global balance
        // (sync service), general and daily challenges, user events, the user, coins, the level.
        59 -> moduleComponent.let { c ->
            app.adapter.DashboardViewModel(
                app.domain.usecase.TaskDispatcher(app.rpc2.StatsService(c.cacheManagerProvider.get() as app.grpc.auth.ChannelHolder, c.authenticatorProvider.get() as AuthRepository)),
                TutorialManager(c.userRepository(), c.newPagingSource()), parentComponent.syncService.get() as app.trading.CalculationViewModel,
                c.eventClient.get() as app.coroutines.RewardsViewModel,
                app.challenge.DailyChallengesInteractor(c.dailyChallengesProvider.get() as challenges.DailyChallengesRepository),
                TutorialManager(c.userRepository(), c.newPagingSource()), c.newDatabaseWrapper(),
                app.domain.usecase.TaskDispatcher(c.userRepository(), c.newMarketRepository()), c.coinsServiceProvider.get() as app.trading.CoinsService,
                app.domain.usecase.ExperienceRepositoryWrapper(c.authenticatorProvider.get() as AuthRepository, c.newSocialSource()),
            )
        }
        65 -> app.bonus.daily.DailyBonusesViewModel(featureComponent.createRatingViewModel())
        // The promo-code screen: a code applied and its referrer through TutorialManager, the referral details' load
        // (DealSyncTask's two-argument form), the error handler.
        60 -> moduleComponent.let { c ->
            app.promocode.ReferralViewModel(TutorialManager(c.userRepository(), c.newPagingSource()),
                app.deals2.DealSyncTask(c.newTradeRepositoryAlt(), c.newUserRepository()),
                c.errorHandler.get() as ui.ErrorHandler)
        }
        // The app-rating prompt: the prompt's time and the rating done, both in the app's settings.
        66 -> ef.RatingViewModel(
            app.cache.RatingPromptChecker(moduleComponent.leaderboardRepository(), 0),
            app.cache.RatingPromptChecker(moduleComponent.leaderboardRepository(), 0)
        )
        // The received daily bonus dialog: its saved state, the day's claim (RewardCoordinator), the days, the connection, the user events.
        45 -> moduleComponent.let { c ->
            app.ui.dailybonus.DailyBonusViewModel(rewards.RewardCoordinator(featureComponent.lifecycleOwner, featureComponent.createQuotesLoader(),
                featureComponent.createPriceStream(), TopAppsUseCase(c.appEnvironment(), 7), featureComponent.createPriceStream(),
                c.errorHandler.get() as ui.ErrorHandler, c.feedLoaderProvider.get() as app.trading.FeedLoader))
        }
        // The missed daily bonus screen: its saved state and the day's claim (RewardCoordinator, as provider 45's).
        46 -> rewards.RewardCoordinator(featureComponent.lifecycleOwner, featureComponent.createQuotesLoader(),
            featureComponent.createPriceStream(), TopAppsUseCase(moduleComponent.appEnvironment(), 7), featureComponent.createPriceStream(),
            moduleComponent.errorHandler.get() as ui.ErrorHandler, moduleComponent.feedLoaderProvider.get() as app.trading.FeedLoader)
            .let { app.presentation.common.MissedBonusViewModel(it) }
        // The not-enough-money dialog: its reward's charge (AppDataCoordinator's reward recorder B) and the app's scope.
        55 -> moduleComponent.let { c ->
            notenoughmoney.NotEnoughMoneyViewModel(featureComponent.lifecycleOwner,
                androidx.compose.foundation.lazy.layout.AppDataCoordinator(c.userRepository(), c.newCountryRepository(),
                    io.grpc.internal.LocalStoreRepository(c.viewStateProvider.get() as app.state2.ViewState), c.loggerProvider.get() as Logger2),
                c.applicationScopeProvider.get() as kotlinx.coroutines.CoroutineScope)
        }
        // The changelog dialog: its "limit" argument, the graph's changelog helper.
        58 -> app.changelog.ChangelogViewModel(featureComponent.lifecycleOwner, featureComponent.createChangelogHelper())
        // The share screen: the installed apps it has buttons for, the player's invite link (TutorialManager's GetRefLink).
        61 -> app.share.ShareViewModel(app.share.GetAvailableSharePackagesUseCase(context), TutorialManager(moduleComponent.userRepository(), moduleComponent.newPagingSource()))
        // The premium screen (premium.PremiumViewModel): the player's premium and user events, the remote config's
        // discount and subscription ids, the stats' sync, the billing service.
        68 -> moduleComponent.let { c ->
            val config = c.firebaseRemoteSourceProvider.get() as app.auth.flow.RemoteConfigRepository
            val billing = c.appEventsProvider.get() as billing3.BillingService
            val offers = app.tutorial.OfferTimingProvider(io.grpc.internal.LocalStoreRepository(config, c.localPreferencesProvider.get() as app.prefs.AppSettingsStore, billing))
            val trade = app.deals2.DealSyncTask(c.newUserRepository(), c.newTournamentRepository(), c.newTradeRepositoryAlt(), c.loggerProvider.get() as Logger2)
            premium.PremiumViewModel(featureComponent.lifecycleOwner, TutorialManager(c.userRepository(), c.newPagingSource()),
                TutorialManager(c.userRepository(), c.newPagingSource()), app.domain.usecase.DataUseCase(config),
                app.domain.usecase.TransmitBalanceUseCase(), c.errorHandler.get() as ui.ErrorHandler, trade,
                app.flow.processing.TaskDispatcher(c.newCountryRepository()), app.domain.usecase.DataUseCase(config), offers, trade,
                offers, io.grpc.internal.LocalStoreRepository(config, c.localPreferencesProvider.get() as app.prefs.AppSettingsStore, billing), billing,
                app.domain.usecase.DataUseCase(config))
        }
        // The closed-deal dialog (app.selvovo.deals.DealClosedViewModel): its arguments in the saved state, the deals
        // service (a loss's compensation, the closed deals' reload), the rollback call, the trade params, the tournament.
        37 -> moduleComponent.let { c ->
            val dealsService = c.dealsService.get() as app.trading.DealsService
            app.selvovo.deals.DealClosedViewModel(
                featureComponent.lifecycleOwner, dealsService, app.deals2.DealCompletionHandler(c.newAppAuthContextFlow(), 2),
                app.deals2.DealCompletionHandler(c.newAppAuthContextFlow(), 2), TradeInteractor(c.newTradeRepositoryAlt()),
                deals.CancelDealUseCase(dealsService.tradeRepository), TopAppsUseCase(c.appEnvironment(), 0), c.errorHandler.get() as ui.ErrorHandler,
                app.cache.RatingPromptChecker(c.leaderboardRepository(), 0),
                services.AuctionStore(dealsService, c.firebaseRemoteSourceProvider.get() as app.auth.flow.RemoteConfigRepository),
                c.tournamentService.get() as app.domain.usecase.TournamentViewModel,
                app.flow.FeatureGate(c.appEnvironment(), c.newTradeRepository()), app.cache.RatingPromptChecker(c.leaderboardRepository(), 0)
            )
        }
        // The renovation screen (RERenovationFragment): its arguments (city_key, city_data), the repair's use cases over the world
        // repository and its objects client, the city store, the wallets (money, coins), the world map's event bus.
        44 -> app.dordevo.repair.CityViewModel(featureComponent.lifecycleOwner, repairDependencies())
        // The messages screen (app.chat.MessagesViewModel): the messages' pager (the notifications service's List), the
        // pager's event stream, the notifications client that marks them read.
        85 -> moduleComponent.let { c ->
            app.chat.MessagesViewModel(c.newRemotePager(), app.coroutines4.MessageUseCase(c.newRemotePager(), 0),
                c.notificationClientProvider.get() as app.rpc2.RecordServiceClient)
        }
        // The premium special offer dialog (premium.offers.SpecialOfferViewModel): the remote config's premium discount
        // (as the premium screen's three DataUseCase roles), the premium flow (its wait and the user events), the offers'
        // skip time and product ids, the app's billing service.
        89 -> moduleComponent.let { c ->
            val config = c.firebaseRemoteSourceProvider.get() as app.auth.flow.RemoteConfigRepository
            val billing = c.appEventsProvider.get() as billing3.BillingService
            val offers = app.tutorial.OfferTimingProvider(io.grpc.internal.LocalStoreRepository(config, c.localPreferencesProvider.get() as app.prefs.AppSettingsStore, billing))
            premium.offers.SpecialOfferViewModel(app.domain.usecase.DataUseCase(config),
                TutorialManager(c.userRepository(), c.newPagingSource()), TutorialManager(c.userRepository(), c.newPagingSource()),
                app.domain.usecase.TransmitBalanceUseCase(), app.domain.usecase.DataUseCase(config), offers, offers, billing,
                c.errorHandler.get() as ui.ErrorHandler, app.domain.usecase.DataUseCase(config))
        }
        // The referrer screen: the referral stats (DealSyncTask's referral load), the player's refresh, the settings, the error log.
        80 -> moduleComponent.let { c ->
            app.portfolio.ReferrerViewModel(app.portfolio.ReferrerDependencies(app.deals2.DealSyncTask(c.newTradeRepositoryAlt(), c.newUserRepository()),
                app.account.UserSessionUseCase(c.newUserRepository()), TradeInteractor(c.newTradeRepositoryAlt()), c.errorHandler.get() as ui.ErrorHandler))
        }
        // The referrer suggestion: the app's storage (the offer's time) and the settings (the referral reward).
        81 -> app.wallet.SuggestReferrerViewModel(moduleComponent.appEnvironment() to TradeInteractor(moduleComponent.newTradeRepositoryAlt()))
        // The challenges host (challenges.MarketplaceViewModel): the global balance (sync service), the app's event bus,
        // coins, the general challenges (their load and state), the daily challenges (state, status, feed), the user and
        // the user events, experience and the level.
        69 -> moduleComponent.let { c ->
            val general = c.eventClient.get() as app.coroutines.RewardsViewModel
            challenges.MarketplaceViewModel(render.MarketplaceDeps(
                parentComponent.syncService.get() as app.trading.CalculationViewModel,
                c.globalEventBusProvider.get() as app.marketplace.rewards.FlowHolder,
                c.coinsServiceProvider.get() as app.trading.CoinsService, general,
                c.dailyChallengesProvider.get() as challenges.DailyChallengesRepository, general,
                app.domain.usecase.TaskDispatcher(c.userRepository(), c.newMarketRepository()),
                app.challenge.DailyChallengesInteractor(c.dailyChallengesProvider.get() as challenges.DailyChallengesRepository),
                TutorialManager(c.userRepository(), c.newPagingSource()), c.newDatabaseWrapper(),
                c.feedLoaderProvider.get() as app.trading.FeedLoader,
                app.domain.usecase.ExperienceRepositoryWrapper(c.authenticatorProvider.get() as AuthRepository, c.newSocialSource()),
            ))
        }
        // The deals-limit dialog (app.debug.DealsLimitViewModel): its tournament_id in the saved state, the trade params
        // (the deals limits) and the premium flow.
        78 -> app.debug.DealsLimitViewModel(
            featureComponent.lifecycleOwner, app.debug.Deps(TradeInteractor(moduleComponent.newTradeRepositoryAlt()),
                TutorialManager(moduleComponent.userRepository(), moduleComponent.newPagingSource()))
        )
        // The level-up screen (eg.LevelUpViewModel): the level, money and coins of its navigation arguments.
        97 -> eg.LevelUpViewModel(app.functions.TaggedDelegate(), featureComponent.lifecycleOwner)
        // The no-internet dialog (its package's InternetConnectionViewModel): the device's connection.
        98 -> app.selvovo.com.presentation.dialogs.internetconnection.InternetConnectionViewModel(common.ChestDeps(
            common.ConnectionObserverRepository(appusecases.ObserveInternetConnectionUseCase(moduleComponent.appEnvironment()))))
        // The FAQ (app.navigation.HelpViewModel): its section and article in the saved state, the help centre's reads.
        62 -> app.navigation.HelpViewModel(
            featureComponent.lifecycleOwner, supportTicketSender(), supportTicketSender(), supportTicketSender(), supportTicketSender()
        )
        // The delete-account dialog (app.selvovo.com.presentation.settings.delete.DeleteAccountViewModel): the player and
        // the game server's user client, which deletes the account.
        63 -> moduleComponent.let { c ->
            app.selvovo.com.presentation.settings.delete.DeleteAccountViewModel(
                account.DeleteAccountDeps(c.userRepository(), c.profileClientProvider.get() as app.rpc2.DataClient)
            )
        }
        // The inside screen of a bought city (REInsideFragment, app.payments.CityViewModel): its arguments (city_key, user_id,
        // user_name) and the city things' bag (DordeVoDependencies' second form: the city details, the city store, the things'
        // levels and sales over the shop repository, the world sync, the wallets, the world map's event bus).
        93 -> moduleComponent.let { c ->
            val world = c.newDordeVoRepository()
            val auth = c.authenticatorProvider.get() as app.auth.flow.AuthRepository
            val sync = app.selvovo.jobs.DordeVoSync(world, 0)
            app.payments.CityViewModel(
                featureComponent.lifecycleOwner,
                app.dordevo.state.DordeVoDependencies(
                    c.newShopInteractor(), c.cityStateStore.get() as app.channel.CityStateStore, auth, auth,
                    app.selvovo.jobs.ShopHolder(c.shopRepository(), 0),
                    app.selvovo.jobs.ShopTradeLoader(c.shopRepository(), c.newTradeRepositoryAlt(), 0), sync, sync,
                    c.coinsServiceProvider.get() as app.trading.CoinsService, sync,
                    parentComponent.syncService.get() as app.trading.CalculationViewModel, sync, c.newDatabaseWrapper(), sync,
                    c.ieEventBusProvider.get() as app.dordevo.mapping.Holder, c.errorHandler.get() as ui.ErrorHandler
                )
            )
        }
        // The take-all-rent dialog (dalritec.DalriTecViewModel): the take-all-rent use case (RouterHolder kind 1) over the
        // city store and the app's error handler.
        50 -> dalritec.DalriTecViewModel(
            app.core.RouterHolder(moduleComponent.cityStateStore.get() as app.channel.CityStateStore, moduleComponent.errorHandler.get() as ui.ErrorHandler)
        )
        // The message dialog (app.presentation.messages.MessageDetailViewModel): its message in the saved state, the
        // messages' delete (the notifications service's, as the messages screen's).
        39 -> app.presentation.messages.MessageDetailViewModel(featureComponent.lifecycleOwner,
            app.coroutines4.MessageUseCase(moduleComponent.newRemotePager(), 0))
        // The rollback dialog (pelvalix.RollbackDealsViewModel): its arguments in the saved state, the game server's Rollback
        // call over the deals' repository, the deals store that tells whether the free first rollback is used.
        76 -> moduleComponent.let { c ->
            val dealsService = c.dealsService.get() as app.trading.DealsService
            pelvalix.RollbackDealsViewModel(
                featureComponent.lifecycleOwner, deals.CancelDealUseCase(dealsService.tradeRepository),
                usecase.FirstDealCancelUseCase(c.newAppAuthContextFlow()), usecase.FirstDealCancelUseCase(c.newAppAuthContextFlow())
            )
        }
        // The auction screen and its info page (app.auction.LotDetailViewModel): its arguments in the saved state, the
        // global calculation service's balance, the auction's lot (by id, on sale now), the auction's feeds (price, bets,
        // connection), the signed-in player's id.
        54 -> moduleComponent.let { c ->
            app.auction.LotDetailViewModel(featureComponent.lifecycleOwner, parentComponent.syncService.get() as app.trading.CalculationViewModel,
                app.lazylayout.AuctionRepositoryHolder(c.auctionRepository(), 0), app.lazylayout.AuctionRepositoryHolder(c.auctionRepository(), 0),
                auctiondomain.ObserveAuctionChangePriceUseCase(auctiondomain.auctionPriceChanges(c.auctionRepository())),
                c.newDatabaseWrapper(), { app.auth.FirebaseAuthHelper.currentUserId() }, c.newDatabaseWrapper())
        }
        // The auction's bets page (app.ui.click.LotBetsViewModel): the lot id in the saved state, AppDataCoordinator's auction role (16:
        // the lot's bets), the bets' cache holder, the auction's price feed.
        56 -> moduleComponent.let { c ->
            app.ui.click.LotBetsViewModel(featureComponent.lifecycleOwner,
                androidx.compose.foundation.lazy.layout.AppDataCoordinator(c.auctionRepository(), c.newPagingSource(), c.userRepository(),
                    h2.MarketItemsByIdsHelper(c.dealsClientProvider.get() as client.DealsClient)),
                app.lazylayout.AuctionRepositoryHolder(c.auctionRepository(), 0), c.newDatabaseWrapper())
        }
        // The challenges host's daily page (DailyChallengesPageFragment): AppDataCoordinator's role 19 (experience, the daily challenges, the app's
        // event bus, the referrer offer's check).
        67 -> app.dailychallenge.DailyChallengesViewModel(featureComponent.createChestHelper())
        // The auction's bet dialog (app.selvovo.com.presentation.auction.dialogs.bet.AuctionBetViewModel): the lot id and
        // its price in the saved state, the auction's price feed (F1_2.a), the auction's repository (e, the bet), the global
        // calculation service's balance (g).
        49 -> moduleComponent.let { c ->
            app.selvovo.com.presentation.auction.dialogs.bet.AuctionBetViewModel(featureComponent.lifecycleOwner,
                androidx.appcompat.widget.F1_2(auctiondomain.ObserveAuctionChangePriceUseCase(auctiondomain.auctionPriceChanges(c.auctionRepository())), c.auctionRepository(),
                    parentComponent.syncService.get() as app.trading.CalculationViewModel))
        }
        // The rating row's trader screen (app.selvovo.com.presentation.trader.TraderViewModel): the trader and domain in
        // the saved state, the player's profile (UserRepository's user call), their rating row and deal statistics
        // (LeaderboardRepository's UserTournament call, as statistics and rating), the items of its activated market ids
        // (MarketItemsByIdsHelper, as customizations) and the game's settings (TradeInteractor).
        104 -> moduleComponent.let { c ->
            app.selvovo.com.presentation.trader.TraderViewModel(featureComponent.lifecycleOwner, c.userRepository(), c.userRepository(),
                c.leaderboardRepository(), c.leaderboardRepository(),
                h2.MarketItemsByIdsHelper(c.dealsClientProvider.get() as client.DealsClient),
                h2.MarketItemsByIdsHelper(c.dealsClientProvider.get() as client.DealsClient),
                app.cache.TradeInteractor(c.newTradeRepositoryAlt()), c.errorHandler.get() as ui.ErrorHandler)
        }
        // The chest-won screen (app.valremex.ValreMexViewModel): nothing from the graph.
        108 -> app.valremex.ValreMexViewModel()
        // The daily challenges' replace dialog: the challenge's id in the saved state (its nav argument), the daily
        // challenges' repository (the replace).
        111 -> app.selvovo.com.presentation.home.dailychallenges.daily.replace.DailyChallengesReplaceDialogViewModel(
            featureComponent.lifecycleOwner, moduleComponent.dailyChallengesProvider.get() as challenges.DailyChallengesRepository)
        // The roulette (RouletteSpinViewModel, the activity's): the player's coins (the coins service) and money (the
        // calculation service), where a win goes.
        99 -> app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette.RouletteSpinViewModel(
            moduleComponent.coinsServiceProvider.get() as app.trading.CoinsService,
            parentComponent.syncService.get() as app.trading.CalculationViewModel)
        // The map's wheel (IEWheelViewModel): its arguments in the saved state; the map's bus, the world repository (the
        // spin) and the error handler (its lost WheelDependencies).
        113 -> app.selvovo.com.presentation.dordevo.wheel.IEWheelViewModel(featureComponent.lifecycleOwner,
            injection.WheelDependencies(moduleComponent.ieEventBusProvider.get() as app.dordevo.mapping.Holder,
                moduleComponent.newDordeVoRepository(), moduleComponent.errorHandler.get() as ui.ErrorHandler))
        // The community list (app.social.SocialNetworksViewModel): the remote settings' social networks.
        115 -> app.social.SocialNetworksViewModel(
            app.settings.ConfigUseCase(moduleComponent.firebaseRemoteSourceProvider.get() as app.auth.flow.RemoteConfigRepository))
        // The logout dialog (its package's LogoutViewModel): the graph's guest sign-in, the app events, the connection,
        // the deals, tournaments and general challenges services.
        116 -> moduleComponent.let { c ->
            val env = c.appEnvironment()
            app.selvovo.com.presentation.settings.logout.LogoutViewModel(
                c.newGuestSignIn(), appusecases.EmitAppEventUseCase(env), appusecases.ObserveInternetConnectionUseCase(env),
                c.dealsService.get() as app.trading.DealsService, c.tournamentService.get() as app.domain.usecase.TournamentViewModel,
                c.eventClient.get() as app.coroutines.RewardsViewModel)
        }
        // The notification settings (app.notify.NotificationSettingsViewModel): the notifications service's categories
        // (get and toggle); this version has no home-screen widget, so its parameters never come and asking for them
        // does nothing.
        117 -> app.notify.NotificationSettingsViewModel(
            app.categories.CategoryStatusUseCase(moduleComponent.userRepository(), moduleComponent.notificationClientProvider.get() as app.rpc2.RecordServiceClient),
            app.categories.CategoryStatusUseCase(moduleComponent.userRepository(), moduleComponent.notificationClientProvider.get() as app.rpc2.RecordServiceClient),
            { kotlinx.coroutines.flow.emptyFlow() }, { }, moduleComponent.errorHandler.get() as ui.ErrorHandler)
        // The profile's change-name dialog (changenamedialog.ChangeNameViewModel): the player's rename (TournamentSubmitter's
        // name-update mode over the tournament, account and user repositories), and the error handler.
        119 -> changenamedialog.ChangeNameViewModel(
            app.domain.usecase.TournamentSubmitter(moduleComponent.newTournamentRepository(), moduleComponent.newAuthRepository(),
                moduleComponent.userRepository()), moduleComponent.errorHandler.get() as ui.ErrorHandler)
        // The city level-up dialog (app.realestate.LevelUpViewModel): its arguments in the saved state; the world
        // repository's level store (FirebaseAuthHelper's role 4, the update-local-city-level use case).
        109 -> app.realestate.LevelUpViewModel(featureComponent.lifecycleOwner,
            app.selvovo.jobs.FirebaseAuthHelper(app.selvovo.jobs.DordeVoSync(moduleComponent.newDordeVoRepository(), 0)))
        // The outside screen of a city (app.city2.CityViewModel, the map's NeedRenovation city): its arguments in the
        // saved state and the renovation screen's deps (the world's details and objects client, the city store, the
        // money and coins balances, the map's bus) for its lost deps bag.
        120 -> app.city2.CityViewModel(featureComponent.lifecycleOwner, repairDependencies())
        // The shop (marketplace.MarketplaceViewModel): its section in the saved state; the shop's use cases over the
        // shop repository (coins, money, things, cooldowns, special offer and regeneration as ShopHolder, chests as
        // ShopTradeLoader), the global balance (sync service), coins, the trade params, the rating prompt, premium.
        100 -> moduleComponent.let { c ->
            val shop = app.selvovo.jobs.ShopHolder(c.shopRepository(), 0)
            marketplace.MarketplaceViewModel(
                featureComponent.lifecycleOwner,
                app.domain.ProfileUseCases(
                    c.errorHandler.get() as ui.ErrorHandler, app.eventbus.EventBus(), c.appEventsProvider.get() as billing3.BillingService,
                    parentComponent.syncService.get() as app.trading.CalculationViewModel, c.coinsServiceProvider.get() as app.trading.CoinsService,
                    shop, shop, app.selvovo.jobs.ShopTradeLoader(c.shopRepository(), c.newTradeRepositoryAlt(), 0), shop, shop,
                    TradeInteractor(c.newTradeRepositoryAlt()), shop, shop, shop,
                    c.dailyChallengesProvider.get() as challenges.DailyChallengesRepository, app.cache.RatingPromptChecker(c.leaderboardRepository(), 0),
                    app.domain.usecase.TaskDispatcher(app.rpc2.StatsService(c.cacheManagerProvider.get() as app.grpc.auth.ChannelHolder, c.authenticatorProvider.get() as AuthRepository)),
                    TutorialManager(c.userRepository(), c.newPagingSource()),
                )
            )
        }
        // The customization screen (app.market.ui.MarketplaceViewModel): its category and tab in the saved state, the
        // market items' selection, the global balance (sync service), the coins, the market's pages and the player's
        // items through the market's AppDataCoordinator (its item client).
        103 -> moduleComponent.let { c ->
            val market = c.newPagingSource()
            app.market.ui.MarketplaceViewModel(dependencies.AuthRepository(featureComponent.lifecycleOwner,
                c.userCustomizationService.get() as app.channel.MarketItemsStore, parentComponent.syncService.get() as app.trading.CalculationViewModel,
                c.coinsServiceProvider.get() as app.trading.CoinsService, market, market))
        }
        // The confirm-purchase dialog (app.marketplace.chest.MarketplaceViewModel): its item in the saved state; the
        // store, the global balance (sync service), coins, the error handler and the shop's wallet service (kind 0).
        101 -> moduleComponent.let { c ->
            app.marketplace.chest.MarketplaceViewModel(
                featureComponent.lifecycleOwner,
                app.marketplace.chest.ViewModelDependencies(
                    c.appEventsProvider.get() as billing3.BillingService,
                    parentComponent.syncService.get() as app.trading.CalculationViewModel,
                    c.coinsServiceProvider.get() as app.trading.CoinsService,
                    c.errorHandler.get() as ui.ErrorHandler,
                    app.wallet2.CoinsWalletService(
                        c.applicationScopeProvider.get() as kotlinx.coroutines.CoroutineScope, c.shopRepository(), c.userRepository(),
                        c.coinsServiceProvider.get() as app.trading.CoinsService, c.loggerProvider.get() as billing2.Logger2, 0,
                    ),
                )
            )
        }
        // The disable-widget dialog (pf.DisableWidgetViewModel): its unsubscribe turns the widget's notification off; this
        // version keeps no widget notification (provider 117's widget use cases never see one), so nothing is on to turn off.
        114 -> pf.DisableWidgetViewModel { }
        // The city's bought dialog (app.dordevo.realestate.ReBoughtViewModel): the continents' RouterHolder (kind 22,
        // fetchCityStatuses) and the map's bus (ieEventBus).
        112 -> app.dordevo.realestate.ReBoughtViewModel(
            app.core.RouterHolder(moduleComponent.newTradeInteractor(), moduleComponent.ieEventBusProvider.get() as app.dordevo.mapping.Holder)
        )
        // The customization item dialog (app.customization.item.MarketItemViewModel): its item in the saved state, the
        // global balance (sync service), coins, the market items' selection, the player's info and the market's items.
        107 -> moduleComponent.let { c ->
            val store = c.userCustomizationService.get() as app.channel.MarketItemsStore
            app.customization.item.MarketItemViewModel(featureComponent.lifecycleOwner, app.deps.Deps(
                parentComponent.syncService.get() as app.trading.CalculationViewModel, c.coinsServiceProvider.get() as app.trading.CoinsService,
                store, app.domain.user.GetCurrentUserInfoUseCase(c.userRepository()), store,
                app.rpc2.ItemStub(c.cacheManagerProvider.get() as app.grpc.auth.ChannelHolder, c.authenticatorProvider.get() as app.auth.flow.AuthRepository)))
        }
        // The prolong dialog (ProlongDealDialogFragment): the premium flow, the trade params (prolong hours).
        84 -> app.deals.ProlongDealViewModel(
            TutorialManager(moduleComponent.userRepository(), moduleComponent.newPagingSource()),
            TradeInteractor(moduleComponent.newTradeRepositoryAlt()), featureComponent.lifecycleOwner)
        // The premium-ticket dialog (its package's UserTicketViewModel): the player's premium state (the user repository's
        // premium_state flow).
        94 -> app.selvovo.com.presentation.user.ticket.UserTicketViewModel(moduleComponent.userRepository())
        // The update dialog (appupdate.UpdateViewModel): its isExtraUpdate argument in the saved state, the trade params
        // (their latestAndroidVersion).
        90 -> appupdate.UpdateViewModel(featureComponent.lifecycleOwner, TradeInteractor(moduleComponent.newTradeRepositoryAlt()))
        // The registration reward dialog (app.pricing.RewardViewModel): the trade params (the reward's money and coins) and
        // the app rating's check (whether the claim goes on to the rating).
        91 -> app.pricing.RewardViewModel(app.domain.usecase.TaskDispatcher(
            TradeInteractor(moduleComponent.newTradeRepositoryAlt()), app.cache.RatingPromptChecker(moduleComponent.leaderboardRepository(), 0)))
        // The comeback bonus: the remote config's percent, the start's mediator (the payout), the global balance.
        74 -> app.comeback.RewardViewModel(app.dispatch.AppGateway(moduleComponent.firebaseRemoteSourceProvider.get() as app.auth.flow.RemoteConfigRepository,
            moduleComponent.stateStore.get() as SettingsSource, parentComponent.syncService.get() as app.trading.CalculationViewModel))
        // The invest map tutorial (its sample map needs no dependency).
        92 -> app.selvovo.com.presentation.dordevo.tutorial.IETutorialViewModel(featureComponent.lifecycleOwner, injection.TutorialDependencies())
        // The scratch card (app.scratch.ScratchViewModel): the winnings' store (UserRepository's memory), the start's
        // mediator, the comeback bonus's time, the start (whether it is done).
        82 -> app.scratch.ScratchViewModel(TutorialManager(moduleComponent.userRepository(), moduleComponent.newPagingSource()),
            moduleComponent.stateStore.get() as SettingsSource,
            ShowComebackBonusUseCase(GenericDelegate(ContextHolder(context)), moduleComponent.newServerClock(), moduleComponent.loggerProvider.get() as Logger2),
            moduleComponent.lobbyState.get() as AppStartup2)
        // The certificates screen (certificates.CertificatesViewModel): the tournaments' gateway (AttainmentsList), the
        // application's context (the picked document's writer, the share's cache).
        51 -> certificates.CertificatesViewModel(moduleComponent.newTournamentRepository().d as app.dispatch.AppGateway, context)
        // The trader deal copy screen: its "deal" argument, the trade params (global and tournament alike), the
        // error handler, the deals service's open, the global and week calculation services and the premium state (the
        // trading screen's).
        77 -> moduleComponent.let { c ->
            val params = TradeInteractor(c.newTradeRepositoryAlt())
            val global = parentComponent.syncService.get() as app.trading.CalculationViewModel
            val week = parentComponent.dealCalculationService.get() as app.trading.CalculationViewModel
            app.selvovo.com.presentation.trader.copy.TraderDealCopyViewModel(tradercopy.Dependencies(featureComponent.lifecycleOwner,
                params, params, c.errorHandler.get() as ui.ErrorHandler,
                usecase.CreateDealUseCase(c.dealsService.get() as app.trading.DealsService, params, global, week), global, week,
                TutorialManager(c.userRepository(), c.newPagingSource())))
        }
        // The pro chart practice (app.chart4.ProChartPracticeViewModel, its close dialog's too): the user store (its
        // tutorial statuses).
        83 -> app.chart4.ProChartPracticeViewModel(moduleComponent.userRepository())
        // The video reward dialog (app.feature.payout.PayoutViewModel): its domain argument in the saved state; the app scope
        // the payout runs in, the payout (AppDataCoordinator's video-reward role: the ads repository, the balance or the coins, the
        // rewarded-ad daily challenge) and the trade params (the reward's amount).
        95 -> moduleComponent.let { c ->
            app.feature.payout.PayoutViewModel(featureComponent.lifecycleOwner, app.feature.payout.PayoutDeps(
                c.applicationScopeProvider.get()!!, androidx.compose.foundation.lazy.layout.AppDataCoordinator(c.userRepository(), c.newCountryRepository(),
                    c.coinsServiceProvider.get() as app.trading.CoinsService, c.dailyChallengesProvider.get() as challenges.DailyChallengesRepository),
                TradeInteractor(c.newTradeRepositoryAlt())))
        }
        // The multiplier dialog (SelectMultiplierDialogFragment): its "selected" argument, the trade settings store (the
        // pick's trade event) and the trade params (the multipliers).
        110 -> app.multiplier.ui.MultiplierViewModel(featureComponent.lifecycleOwner,
            app.deals2.TradeSettingsStore(moduleComponent.loggerProvider.get() as Logger2, moduleComponent.newTradeRepositoryAlt()),
            TradeInteractor(moduleComponent.newTradeRepositoryAlt()))
        // The notification permission screen (notification.PermissionViewModel): its source from the navigation, a
        // permission helper over the preferences store (the asked flags), Glide's cache (cleared once allowed).
        87 -> notification.PermissionViewModel(featureComponent.lifecycleOwner, app.dispatch.AppGateway(
            app.deeplink.NotificationPermissionHelper(app.deeplink.PermissionDeps(moduleComponent.localPreferencesProvider.get() as app.prefs.AppSettingsStore)),
            support2.GlideCacheCleaner(context)))
        // The promo offer dialog (promo2.PromoViewModel): its promos and trigger in the saved state, the billing service,
        // the shop's promos on the game server, the player's premium state (the shop's).
        70 -> promo2.PromoViewModel(featureComponent.lifecycleOwner,
            repository.AuthRepository(moduleComponent.appEventsProvider.get() as billing3.BillingService, moduleComponent.shopRepository(),
                TutorialManager(moduleComponent.userRepository(), moduleComponent.newPagingSource())))
        // The testers' telegram prompt (SolroRoFragment): app.pb's ignore flag (first), its last-opened time (second), the
        // user (third, the link's id).
        88 -> moduleComponent.let { c ->
            app.solroro.SolroRoViewModel(Triple(TopAppsUseCase(c.appEnvironment(), 0), TopAppsUseCase(c.appEnvironment(), 0), c.userRepository()))
        }
        else -> throw AssertionError(id)
    } as T

    /** The renovation screen's deps (providers 44 and 120). */
    private fun repairDependencies(): app.dordevo.repair.RepairDependencies = moduleComponent.let { c ->
        val world = c.newDordeVoRepository()
        val objects = c.objectClientProvider.get() as app.rpc2.ShopClient
        val logger = c.loggerProvider.get() as Logger2
        app.dordevo.repair.RepairDependencies(
            c.errorHandler.get() as ui.ErrorHandler, RepairCooldownSaver(c.newCountryRepository(), 0),
            RepairCooldownSaver(c.newCountryRepository(), 0), app.selvovo.jobs.DordeVoSync(world, 0), objects, objects,
            c.newShopInteractor(), c.newDatabaseWrapper(),
            tournament.experience.ExpRewardHandler(c.feedLoaderProvider.get() as app.trading.FeedLoader, c.newTradeRepositoryAlt(), 0),
            TradeInteractor(c.newTradeRepositoryAlt()), app.core.RouterHolder(world, logger),
            c.cityStateStore.get() as app.channel.CityStateStore, parentComponent.syncService.get() as app.trading.CalculationViewModel,
            c.coinsServiceProvider.get() as app.trading.CoinsService, c.ieEventBusProvider.get() as app.dordevo.mapping.Holder, logger
        )
    }

    private fun adsViewModel(): AdsViewModel {
        val c = moduleComponent
        val logger = c.loggerProvider.get() as Logger2
        val premium = TutorialManager(c.userRepository(), c.newPagingSource())
        val adsRepository = c.newCountryRepository()
        val adsTasks = app.domain.usecase.TaskDispatcher(adsRepository, logger)
        val perksTasks = app.flow.processing.TaskDispatcher(adsRepository)
        return AdsViewModel(
            premium,
            RepairCooldownSaver(adsRepository, 0),
            RepairCooldownSaver(adsRepository, 0),
            RepairCooldownSaver(adsRepository, 0),
            perksTasks,
            adsTasks,
            RepairCooldownSaver(adsRepository, 0),
            c.analyticsRepository.get() as AnalyticsRepository,
            (c.switchingProvider31.get() as AdsGroupProvider).target,
            adsTasks,
            logger,
            c.lobbyState.get() as AppStartup2,
            perksTasks,
            c.newServerClock(),
            c.stateStore.get() as SettingsSource,
            premium,
            RepairCooldownSaver(adsRepository, 0),
            RepairCooldownSaver(adsRepository, RepairCooldownSaver.CONFIRM_CONSENT),
            ShowComebackBonusUseCase(GenericDelegate(ContextHolder(context)), c.newServerClock(), logger),
            TopAppsUseCase(c.appEnvironment(), 0)
        )
    }

    private fun supportTicketSender(): SupportTicketSender {
        val support = moduleComponent.newAppAuthContextLocal()
        val authenticator = support.secondary as AuthRepository
        return SupportTicketSender(SupportRepository(support.primary as ZendeskApi, authenticator), authenticator)
    }

    private val context: Context
        get() = ApplicationContextModule_ProvideContextFactory.provideContext(moduleComponent.appUpdateManager)

    private val updateChannel: UpdateChannelHolder
        get() = moduleComponent.settingsStoreProvider.get() as UpdateChannelHolder
}

/**
 * Hilt's entry point into the view-model component (ViewModelFactoriesEntryPoint), which
 * FeatureComponent implements: the view-model map gives each view model's class name its provider.
 * The names are the keys that ActivityComponent hands Hilt's factory, at the same index as the
 * provider. No view model of the app is assisted-injected.
 */
interface HiltViewModelMaps : HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> {
        val component = this as FeatureComponent
        return LazyClassKeyMap.of(
            ImmutableMap.builder<String, Provider<ViewModel>>()
                .put("app.ads.DeepLinkViewModel", component.provider0 as Provider<ViewModel>)
                .put("app.nightmode.NightModeViewModel", component.provider1 as Provider<ViewModel>)
                .put("commission.TradeParamsViewModel", component.provider2 as Provider<ViewModel>)
                .put("app.selvovo.com.presentation.customization.dialog.CustomizationSaveViewModel", component.provider3 as Provider<ViewModel>)
                .put("app.feedback.FeedbackViewModel", component.provider4 as Provider<ViewModel>)
                .put("app.ads.AdsViewModel", component.provider5 as Provider<ViewModel>)
                .put("language.LanguageViewModel", component.provider6 as Provider<ViewModel>)
                .put("app.deals4.DealsViewModel", component.provider25 as Provider<ViewModel>)
                .put("app.challenges2.ChallengesViewModel", component.provider27 as Provider<ViewModel>)
                .put("app.lobby.LobbyViewModel", component.provider12 as Provider<ViewModel>)
                .put("app.deals3.DealsViewModel", component.provider28 as Provider<ViewModel>)
                .put("app.deal.DealCloseViewModel", component.provider38 as Provider<ViewModel>)
                .put("rating.RatingViewModel", component.provider23 as Provider<ViewModel>)
                .put("app.locale2.TournamentTradingViewModel", component.provider22 as Provider<ViewModel>)
                .put("app.domain.MarketViewModel", component.provider26 as Provider<ViewModel>)
                .put("signin.SignInViewModel", component.provider9 as Provider<ViewModel>)
                .put("auth.SignUpViewModel", component.provider10 as Provider<ViewModel>)
                .put("app.ui.auth.ResetPasswordViewModel", component.provider8 as Provider<ViewModel>)
                .put("app.tournament.jobs.LobbyViewModel", component.provider11 as Provider<ViewModel>)
                .put("app.state.TournamentWonViewModel", component.provider19 as Provider<ViewModel>)
                .put("tutorial2.TutorialViewModel", component.provider21 as Provider<ViewModel>)
                .put("app.info.InfoViewModel", component.provider13 as Provider<ViewModel>)
                .put("app.balance.StartViewModel", component.provider7 as Provider<ViewModel>)
                .put("app.dordevo.LockedContinentViewModel", component.provider30 as Provider<ViewModel>)
                .put("app.dordevo.state.MapViewModel", component.provider31 as Provider<ViewModel>)
                .put("app.dordevo.dialog.ContinentViewModel", component.provider75 as Provider<ViewModel>)
                .put("app.chest.ChestViewModel", component.provider17 as Provider<ViewModel>)
                .put("app.alsano.ChestViewModel", component.provider121 as Provider<ViewModel>)
                .put("app.reward.referrer.RewardReferrerViewModel", component.provider18 as Provider<ViewModel>)
                .put("app.presentation.settings.PremiumInfoViewModel", component.provider32 as Provider<ViewModel>)
                .put("app.selvovo.com.presentation.home.lobby.dialogs.reg.RewardRegistrationViewModel", component.provider33 as Provider<ViewModel>)
                .put("app.config2.ReferralViewModel", component.provider34 as Provider<ViewModel>)
                .put("app.bonus.BonusViewModel", component.provider35 as Provider<ViewModel>)
                .put("app.selvovo.chart.TradingViewModel", component.provider16 as Provider<ViewModel>)
                .put("app.selvovo.com.presentation.home.trading.chart.ChartViewModel", component.provider20 as Provider<ViewModel>)
                .put("calnotix.CalnoTixViewModel", component.provider42 as Provider<ViewModel>)
                .put("app.selvovo.chart.HomeViewModel", component.provider14 as Provider<ViewModel>)
                .put("tournament3.ShareViewModel", component.provider71 as Provider<ViewModel>)
                .put("app.rating.ExpRatingViewModel", component.provider72 as Provider<ViewModel>)
                .put("tournament.TutorialStartViewModel", component.provider15 as Provider<ViewModel>)
                .put("tournament2.TournamentTopViewModel", component.provider24 as Provider<ViewModel>)
                .put("app.marketplace.TournamentPreviewViewModel", component.provider43 as Provider<ViewModel>)
                .put("maintenance.MaintenanceViewModel", component.provider36 as Provider<ViewModel>)
                .put("lorledor.TutorialViewModel", component.provider47 as Provider<ViewModel>)
                .put("app.selvovo.com.presentation.home.trading.tutorial.TutorialViewModel", component.provider40 as Provider<ViewModel>)
                .put("app.deals.closed.DealsClosedDetailsViewModel", component.provider48 as Provider<ViewModel>)
                .put("app.session.DealCreatedViewModel", component.provider29 as Provider<ViewModel>)
                .put("app.selvovo.coins.SelectCurrencyPairViewModel", component.provider41 as Provider<ViewModel>)
                .put("app.home.HomeViewModel", component.provider53 as Provider<ViewModel>)
                .put("app.adapter.DashboardViewModel", component.provider59 as Provider<ViewModel>)
                .put("app.bonus.daily.DailyBonusesViewModel", component.provider65 as Provider<ViewModel>)
                .put("app.promocode.ReferralViewModel", component.provider60 as Provider<ViewModel>)
                .put("ef.RatingViewModel", component.provider66 as Provider<ViewModel>)
                .put("app.ui.dailybonus.DailyBonusViewModel", component.provider45 as Provider<ViewModel>)
                .put("app.presentation.common.MissedBonusViewModel", component.provider46 as Provider<ViewModel>)
                .put("notenoughmoney.NotEnoughMoneyViewModel", component.provider55 as Provider<ViewModel>)
                .put("app.changelog.ChangelogViewModel", component.provider58 as Provider<ViewModel>)
                .put("app.share.ShareViewModel", component.provider61 as Provider<ViewModel>)
                .put("premium.PremiumViewModel", component.provider68 as Provider<ViewModel>)
                .put("app.selvovo.deals.DealClosedViewModel", component.provider37 as Provider<ViewModel>)
                .put("app.dordevo.repair.CityViewModel", component.provider44 as Provider<ViewModel>)
                .put("app.chat.MessagesViewModel", component.provider85 as Provider<ViewModel>)
                .put("premium.offers.SpecialOfferViewModel", component.provider89 as Provider<ViewModel>)
                .put("app.portfolio.ReferrerViewModel", component.provider80 as Provider<ViewModel>)
                .put("app.wallet.SuggestReferrerViewModel", component.provider81 as Provider<ViewModel>)
                .put("challenges.MarketplaceViewModel", component.provider69 as Provider<ViewModel>)
                .put("app.debug.DealsLimitViewModel", component.provider78 as Provider<ViewModel>)
                .put("eg.LevelUpViewModel", component.provider97 as Provider<ViewModel>)
                .put("app.selvovo.com.presentation.dialogs.internetconnection.InternetConnectionViewModel", component.provider98 as Provider<ViewModel>)
                .put("app.navigation.HelpViewModel", component.provider62 as Provider<ViewModel>)
                .put("app.selvovo.com.presentation.settings.delete.DeleteAccountViewModel", component.provider63 as Provider<ViewModel>)
                .put("app.payments.CityViewModel", component.provider93 as Provider<ViewModel>)
                .put("dalritec.DalriTecViewModel", component.provider50 as Provider<ViewModel>)
                .put("app.presentation.messages.MessageDetailViewModel", component.provider39 as Provider<ViewModel>)
                .put("pelvalix.RollbackDealsViewModel", component.provider76 as Provider<ViewModel>)
                .put("app.auction.LotDetailViewModel", component.provider54 as Provider<ViewModel>)
                .put("app.ui.click.LotBetsViewModel", component.provider56 as Provider<ViewModel>)
                .put("app.dailychallenge.DailyChallengesViewModel", component.provider67 as Provider<ViewModel>)
                .put("app.selvovo.com.presentation.auction.dialogs.bet.AuctionBetViewModel", component.provider49 as Provider<ViewModel>)
                .put("app.selvovo.com.presentation.trader.TraderViewModel", component.provider104 as Provider<ViewModel>)
                .put("app.valremex.ValreMexViewModel", component.provider108 as Provider<ViewModel>)
                .put("app.selvovo.com.presentation.home.dailychallenges.daily.replace.DailyChallengesReplaceDialogViewModel", component.provider111 as Provider<ViewModel>)
                .put("app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette.RouletteSpinViewModel", component.provider99 as Provider<ViewModel>)
                .put("app.selvovo.com.presentation.dordevo.wheel.IEWheelViewModel", component.provider113 as Provider<ViewModel>)
                .put("app.social.SocialNetworksViewModel", component.provider115 as Provider<ViewModel>)
                .put("app.selvovo.com.presentation.settings.logout.LogoutViewModel", component.provider116 as Provider<ViewModel>)
                .put("app.notify.NotificationSettingsViewModel", component.provider117 as Provider<ViewModel>)
                .put("changenamedialog.ChangeNameViewModel", component.provider119 as Provider<ViewModel>)
                .put("app.realestate.LevelUpViewModel", component.provider109 as Provider<ViewModel>)
                .put("app.city2.CityViewModel", component.provider120 as Provider<ViewModel>)
                .put("marketplace.MarketplaceViewModel", component.provider100 as Provider<ViewModel>)
                .put("app.market.ui.MarketplaceViewModel", component.provider103 as Provider<ViewModel>)
                .put("app.marketplace.chest.MarketplaceViewModel", component.provider101 as Provider<ViewModel>)
                .put("pf.DisableWidgetViewModel", component.provider114 as Provider<ViewModel>)
                .put("app.dordevo.realestate.ReBoughtViewModel", component.provider112 as Provider<ViewModel>)
                .put("app.customization.item.MarketItemViewModel", component.provider107 as Provider<ViewModel>)
                .put("app.deals.ProlongDealViewModel", component.provider84 as Provider<ViewModel>)
                .put("app.selvovo.com.presentation.user.ticket.UserTicketViewModel", component.provider94 as Provider<ViewModel>)
                .put("appupdate.UpdateViewModel", component.provider90 as Provider<ViewModel>)
                .put("app.pricing.RewardViewModel", component.provider91 as Provider<ViewModel>)
                .put("app.comeback.RewardViewModel", component.provider74 as Provider<ViewModel>)
                .put("app.selvovo.com.presentation.dordevo.tutorial.IETutorialViewModel", component.provider92 as Provider<ViewModel>)
                .put("app.scratch.ScratchViewModel", component.provider82 as Provider<ViewModel>)
                .put("certificates.CertificatesViewModel", component.provider51 as Provider<ViewModel>)
                .put("app.selvovo.com.presentation.trader.copy.TraderDealCopyViewModel", component.provider77 as Provider<ViewModel>)
                .put("app.chart4.ProChartPracticeViewModel", component.provider83 as Provider<ViewModel>)
                .put("app.feature.payout.PayoutViewModel", component.provider95 as Provider<ViewModel>)
                .put("app.multiplier.ui.MultiplierViewModel", component.provider110 as Provider<ViewModel>)
                .put("notification.PermissionViewModel", component.provider87 as Provider<ViewModel>)
                .put("promo2.PromoViewModel", component.provider70 as Provider<ViewModel>)
                .put("app.solroro.SolroRoViewModel", component.provider88 as Provider<ViewModel>)
                .build()
        )
    }

    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = ImmutableMap.of()
}
