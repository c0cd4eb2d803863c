package app.ads

import activity.RememberLastUserActivityTimeUseCase
import app.trading.ChronosService
import app.trading.DealsService
import app.trading.ExpService
import bonus.ApplyComebackBonusUseCase
import common.Preloader
import fcm.GetFcmTokenUseCase
import firebase.FirebaseDelegate
import infomessages.GetInfoMessageUseCase
import locale.UpdateLocaleUseCase
import logging.Logger
import main.AnalyticsDelegate
import main.CalculationDelegate
import main.FeedsDelegate
import main.LaunchDelegate
import main.MainMediator
import premium.UpdatePremiumParamsUseCase
import usecase.AppUseCase
import usecase.GetFirebaseSettingsUseCase
import user.GetUserUseCase
import userevent.ObserveUserEventUseCase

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
