package app.ads

import app.flow2.NotificationRepositoryHolder as RememberLastUserActivityTimeUseCase
import app.trading.ServerClock as ChronosService
import app.trading.DealsService
import app.trading.FeedLoader as ExpService
import holders.DependencyHolder as ApplyComebackBonusUseCase
import ui.ScreenState as Preloader
import app.chart.AppHelpers as GetFcmTokenUseCase
import auth.AuthDependencies as FirebaseDelegate
import infomessages.InfoMessageFinder as GetInfoMessageUseCase
import app.locale.LanguageResolver as UpdateLocaleUseCase
import billing2.Logger2 as Logger
import game.GameServices as AnalyticsDelegate
import game.GameCalculations as CalculationDelegate
import app.startup.DashboardDependencies as FeedsDelegate
import app.startup.AppStartup2 as LaunchDelegate
import app.startup.SettingsSource as MainMediator
import app.chart.AppHelpers as UpdatePremiumParamsUseCase
import app.cache.TopAppsUseCase as AppUseCase
import app.cache.ProdAppFilter as GetFirebaseSettingsUseCase
import app.domain.usecase.TaskDispatcher as GetUserUseCase
import app.tutorial.TutorialManager as ObserveUserEventUseCase

// observeInternetConnectionUseCase and getFcmTokenUseCase are accepted but not kept.
class AppDependencies(
    val firebaseDelegate: FirebaseDelegate,
    val launchDelegate: LaunchDelegate,
    val feedsDelegate: FeedsDelegate,
    val analyticsDelegate: AnalyticsDelegate,
    val calculationDelegate: CalculationDelegate,
    val mainMediator: MainMediator,
    observeInternetConnectionUseCase: AppUseCase,
    val expService: ExpService,
    val preloader: Preloader,
    getFcmTokenUseCase: GetFcmTokenUseCase,
    val getFirebaseSettingsUseCase: GetFirebaseSettingsUseCase,
    val observeAppEventsUseCase: AppUseCase,
    val getInfoMessageUseCase: GetInfoMessageUseCase,
    val updateLocaleUseCase: UpdateLocaleUseCase,
    val chronosService: ChronosService,
    val dealsService: DealsService,
    val incrementSessionDurationUseCase: AppUseCase,
    val incrementSessionCounterUseCase: AppUseCase,
    val observeUserEventUseCase: ObserveUserEventUseCase,
    val updatePremiumParamsUseCase: UpdatePremiumParamsUseCase,
    val getUserUseCase: GetUserUseCase,
    val logger: Logger,
    val rememberLastUserActivityTimeUseCase: RememberLastUserActivityTimeUseCase,
    val applyComebackBonusUseCase: ApplyComebackBonusUseCase,
)
