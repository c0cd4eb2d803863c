/*
 * Drives the app's start from launch to the home or deep-linked screen. runStartupSequence picks
 * one of four cases: maintenance, re-authentication, first guest sign-in, or an already signed-in
 * user. It records the outcome in signInState and sends navigation messages through mainMediator.
 * onScreenReady later reads that state and sets isPaused, so navigation happens whether the screen
 * or the sign-in finishes first. signIn and finishSignIn complete the sign-in paths, load user
 * data and set isStartupDone. handleIntent turns push payloads, URI paths and intent extras into
 * one deep link; while isLaunchPending is set it stores the intent until processPendingIntent
 * replays it.
 */
package app.startup

import android.content.Intent
import android.net.Uri
import app.account.UserSessionUseCase
import app.flow2.NotificationRepositoryHolder
import analytics3.AnalyticsRepository
import app.appevents.SignedInAppEvent
import app.rpc.SignInController as AuthStore
import app.coroutines.RewardsViewModel
import animation.ShowComebackBonusUseCase
import appusecases.EmitAppEventUseCase
import appusecases.GetLocaleCodeUseCase
import app.cache.ProdAppFilter
import app.cache.RepairCooldownSaver
import app.cache.TradeInteractor
import challenges.DailyChallengesRepository as ChestViewModel
import app.deeplink.AchievementsLink
import app.deeplink.AuctionLink
import app.deeplink.ChangelogLink
import app.deeplink.DealsLink
import app.deeplink.FaqLink
import app.deeplink.IntentDeepLinks
import app.deeplink.InviteLink
import app.deeplink.MarketLink
import app.deeplink.ProfileLink
import app.deeplink.PropertyLink
import app.deeplink.RatingLink
import app.deeplink.StatisticLink
import app.deeplink.TournamentLink as TournamentsLink
import app.deeplink.TradingLink
import app.dispatch.AppGateway
import app.auth.FirebaseAuthHelper
import ui.ErrorHandler as ErrorHandlerHolder
import app.analytics2.AnalyticsReporter as EventBus
import app.events.FirstLaunchEvent
import app.startup.SignInStage as ScreenViewEvent
import app.analytics2.SessionEvent.INSTANCE as LaunchProperty
import app.analytics2.SimpleTradeAction as StartupStepEvent
import app.events.TrackedEvent
import app.events.UserIdProperty
import app.events.WidgetBuyEvent
import app.events.WidgetDailyRewardEvent
import app.events.WidgetDealsEvent
import app.events.WidgetDisableEvent
import app.events.WidgetEvent
import app.events.WidgetLobbyEvent
import app.events.WidgetSellEvent
import app.domain.usecase.TaskDispatcher as AppOpenAdChecker
import app.domain.usecase.TournamentViewModel
import logging.Logger
import app.login.LoginRequest
import app.login.LoginWorkflow
import app.main.DeepLinkScreen
import app.main.Screen
import appusecases.IsMaintenanceRequiredUseCase
import appusecases.InitRemoteConfigUseCase
import app.messaging.ValueHolder
import androidx.navigation.NavDirections as Destination
import app.perf.ScreenTrace
import app.perf.TracedScreen
import app.referrer.TaskDispatcher
import app.routing.DeepLinkTarget
import app.routing.PushDestinations
import app.routing.PushPayloadParser
import app.locale.LanguageResolver as AutoSelectLanguageUseCase
import app.locale.LanguageResolver
import analytics.events2.NewSessionEvent as LoginEvent
import app.trading.DealsService
import app.trading.TradingService
import support2.GlideCacheCleaner
import io.grpc.Status
import io.grpc.StatusException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import app.analytics4.getCountryCodeCached
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield

/**
 * Holds the start-up state shared by the sequence, the sign-in paths and intent handling, so one
 * instance must serve all of them; every background launch uses the injected coroutineScope.
 */
class AppStartup2(
    private val isMaintenanceRequiredUseCase: IsMaintenanceRequiredUseCase,
    private val initRemoteConfigUseCase: InitRemoteConfigUseCase,
    private val emitFcmEventUseCase: LanguageResolver,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    private val emitAppEventUseCase: EmitAppEventUseCase,
    private val singInGuestUseCase: AuthStore,
    private val processReferrerUseCase: TaskDispatcher,
    private val setDefaultRemoteParamsUseCase: TradeInteractor,
    private val isReadyToShowAppOpenAdUseCase: AppOpenAdChecker,
    private val incrementLaunchCounterUseCase: RepairCooldownSaver,
    private val isAuthorizedUserUseCase: UserSessionUseCase,
    private val notifyLoggedInUseCase: UserSessionUseCase,
    private val tradingService: TradingService,
    private val tournamentService: TournamentViewModel,
    private val mainMediator: SettingsSource,
    private val errorHandler: ErrorHandlerHolder,
    private val analytics: AnalyticsRepository,
    private val refreshFCMTokenUseCase: ValueHolder,
    private val generalChallengesService: RewardsViewModel,
    private val dailyChallangesService: ChestViewModel,
    private val setCountryCodeIfEmptyUseCase: AppGateway,
    private val syncDeviceIdUseCase: AppGateway,
    private val dealsService: DealsService,
    private val getComebackAdIdUseCase: AppGateway,
    private val coroutineScope: CoroutineScope,
    private val isReAuthRequiredUseCase: UserSessionUseCase,
    private val autoSelectLanguageUseCase: AutoSelectLanguageUseCase,
    private val firstSignUpUseCase: LoginWorkflow,
    private val firebaseSettingsUseCase: ProdAppFilter,
    private val widgetNotificationNotifier: GlideCacheCleaner,
    private val showComebackBonusUseCase: ShowComebackBonusUseCase,
    private val rememberActivationTimeUseCase: NotificationRepositoryHolder
) {

    // The job started by restartSessionJob; it is cancelled before each replacement, so at most
    // one tracked job runs.
    private var ongoingJob: Job? = null
    // The latest intent deferred by handleIntent while isLaunchPending is true; a newer intent
    // overwrites an older one, and processPendingIntent clears it.
    private var pendingIntent: Intent? = null
    private var started = false
    // While true, handleIntent stores the intent instead of routing it; onLaunchFinished sets it
    // back to false.
    private var isLaunchPending = false
    // Set just before the first-launch check, so elapsedSecondsBucket measures from that point.
    private var activationTimeMillis = 0L
    // Kept so onScreenReady can wait for a guest sign-in that is still running.
    private var firebaseLoginJob: Job? = null
    // Set by onScreenReady once the screen can navigate; the sequence and signIn read it to decide
    // whether they must navigate themselves.
    private var isPaused = false

    // Stays null until runStartupSequence picks a path; onScreenReady does nothing while it is
    // null.
    private var signInState: ScreenViewEvent? = null

    // Set by finishSignIn and by both outcomes of signIn; onScreenReady reads it for the
    // first-sign-in path.
    var isStartupDone = false

    // Guards runStartupSequence so that only the first awaitLaunch on this instance starts it.
    private val sequenceStarted = AtomicBoolean(false)

    companion object {
        var initialized = false
    }

    /** AdsViewModel's start: runs the start sequence once per process; [mediator] is the graph's one main mediator, this one's too. */
    suspend fun awaitLaunch(mediator: SettingsSource) {
        // Later callers return at once and do not wait for the first run to finish.
        if (sequenceStarted.compareAndSet(false, true)) runStartupSequence()
    }

    suspend fun runStartupSequence() {
        // Runs in the background, so the launch counter, referrer and activation time never delay
        // the sequence.
        coroutineScope.launch {
            incrementLaunchCounterUseCase()
            processReferrerUseCase()
            rememberActivationTimeUseCase()
        }
        activationTimeMillis = System.currentTimeMillis()
        // No stored locale yet means this is the first launch
        val isFirstLaunch = getLocaleCodeUseCase().isEmpty()
        if (isFirstLaunch) {
            EventBus.logEvent(FirstLaunchEvent)
            ScreenTrace.begin(TracedScreen.SplashScreen)
            EventBus.logEvent(StartupStepEvent("1_l_start", elapsedSecondsBucket()))
        }
        EventBus.setProperty(LaunchProperty)
        // A timeout or a failure in either remote-config step is swallowed, so start-up continues
        // on defaults after at most 2 seconds.
        runCatching {
            withTimeout(2000L) {
                setDefaultRemoteParamsUseCase()
                initRemoteConfigUseCase()
            }
        }
        if (isFirstLaunch) {
            EventBus.logEvent(StartupStepEvent("2_f_get_remote_config", elapsedSecondsBucket()))
            autoSelectLanguageUseCase.resolveLanguage()
            EventBus.logEvent(StartupStepEvent("3_l_language_set", elapsedSecondsBucket()))
        }
        // Maintenance wins over every sign-in path; no sign-in state is recorded, so a later
        // onScreenReady does nothing.
        if (isMaintenanceRequiredUseCase()) {
            mainMediator.send(NavigateTo(Screen.Maintenance))
            return
        }

        val reAuthRepository = isReAuthRequiredUseCase.userRepository
        // A stored token while signed out means an earlier session must be restored rather than a
        // new guest created.
        val isReAuthRequired =
            !reAuthRepository.isSignedIn() && reAuthRepository.preferences.getAuthToken().isNotBlank()
        if (isReAuthRequired) {
            signInState = ScreenViewEvent.ReSignIn
            mainMediator.send(ReAuthRequired)
            restartSessionJob()
            return
        }

        val sessionRepository = isAuthorizedUserUseCase.userRepository
        // This check runs only after the re-auth case has returned, so here the token is blank or
        // the user is signed out with no token; a guest sign-in starts in the background.
        if (!(sessionRepository.isSignedIn() && sessionRepository.preferences.getAuthToken().isNotBlank())) {
            signInState = ScreenViewEvent.FirstSignIn
            startFirebaseLogin()
            return
        }

        signInState = ScreenViewEvent.Default
        // If the screen became ready earlier, onScreenReady ran while signInState was null and did
        // nothing, so home is sent here instead.
        if (isPaused) {
            coroutineScope.launch { mainMediator.send(ShowHomeScreen) }
        }
        val result = runCatching {
            withContext(Dispatchers.IO) {
                notifyLoggedInUseCase.userRepository.notifyLoggedIn()
            }
            // If reading the device id fails, "unknown" is synced instead of aborting.
            // The device id as AppInitializer builds it; this version's account service has no call
            // that takes it (auth.AuthRepository.registerDevice), so it is only logged.
            val deviceId = runCatching { (syncDeviceIdUseCase.primary as app.auth.flow.AuthRepository).buildDeviceToken() }.getOrNull()
            Logger.log("Device id: ${deviceId ?: "unknown"}")
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // A handled error ends the sequence with no further steps.
            if (errorHandler.handle(error)) return
            if (error is StatusException) {
                val status = error.status
                // The restart only happens for a NOT_FOUND status whose description names a
                // missing user or owner; any other status is only logged.
                val isUserMissing =
                    Regex("User id.*does not exists or getting failed").containsMatchIn(status.description ?: "") ||
                        Regex("Owner does not exist").containsMatchIn(status.description ?: "")
                Logger.warn()
                if (status.code?.toStatus() == Status.NOT_FOUND && isUserMissing) {
                    restartSessionJob()
                }
            }
        }
        // Any failure, handled or not, stops the sequence before the login event, so post-login
        // loading runs only after notifyLoggedIn succeeds.
        if (result.isFailure) return

        analytics.event(LoginEvent())
        coroutineScope.launch {
            refreshFCMTokenUseCase()
            setCountryCodeIfEmpty()
            firstSignUpUseCase.runWorkflow(stepReporter("backend_get_params"))
        }
        dealsService.reload()
        mainMediator.send(UserSignedIn)
        // Waits until both settings and tournament data are loaded before the feeds start; a
        // failure in one cancels the other and propagates.
        kotlinx.coroutines.coroutineScope {
            launch { tradingService.prepareSettings() }
            launch { tournamentService.loadData() }
        }
        coroutineScope.launch { tradingService.startFeeds() }
        widgetNotificationNotifier.refresh()
    }

    // Completes a sign-in finished elsewhere: it loads challenges, marks start-up done, then after
    // 200 ms replays any intent deferred meanwhile.
    suspend fun finishSignIn() {
        analytics.event(LoginEvent())
        dealsService.reload()
        loadUserData()
        isStartupDone = true
        delay(200L)
        processPendingIntent()
        widgetNotificationNotifier.refresh()
    }

    // Clears the defer flag first, so the pending intent replayed after the yield is routed and
    // not stored again.
    suspend fun onLaunchFinished() {
        isLaunchPending = false
        withContext(Dispatchers.Default) {
            yield()
        }
        processPendingIntent()
    }

    fun onScreenReady() {
        isPaused = true

        // For FirstSignIn, navigation starts at once if sign-in has already finished; otherwise it
        // waits for the login job. join on a null job is skipped by the safe call, so navigation
        // then starts immediately.
        when (signInState) {
            ScreenViewEvent.FirstSignIn -> {
                if (isStartupDone) {
                    launchNavigation()
                } else {
                    coroutineScope.launch {
                        firebaseLoginJob?.join()
                        launchNavigation()
                    }
                }
            }

            ScreenViewEvent.ReSignIn -> launchNavigation()

            ScreenViewEvent.Default -> coroutineScope.launch { mainMediator.send(ShowHomeScreen) }

            null -> {
            }
        }
    }

    // Fire-and-forget wrapper so non-suspending callers can finish the launch.
    fun launchNavigation() {
        coroutineScope.launch {
            onLaunchFinished()
        }
    }

    // Runs the request action on the IO dispatcher and retries every 2 seconds until it succeeds
    // or the error handler takes a StatusException. Each retry is a nested call, so the
    // post-sign-in steps run inside the call that succeeded; the failed outer calls then return.
    suspend fun signIn(request: LoginRequest) {
        Logger.debug()
        val result = runCatching {
            withContext(Dispatchers.IO) { request.action() }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            Logger.error()
            if (error is StatusException && errorHandler.handle(error)) {
                isStartupDone = true
            } else {
                // Retry until the sign-in succeeds or the error is handled
                delay(2000L)
                signIn(request)
            }
        }
        // On failure this returns; on success the action's user id becomes an analytics property.
        val userId = result.getOrElse { return }
        EventBus.setProperty(UserIdProperty(userId))
        analytics.event(LoginEvent())
        isStartupDone = true
        emitAppEventUseCase(SignedInAppEvent)
        dealsService.reload()
        loadUserData()
        coroutineScope.launch { tradingService.startFeeds() }
        coroutineScope.launch {
            refreshFCMTokenUseCase()
            setCountryCodeIfEmpty()
            firstSignUpUseCase.runWorkflow(stepReporter("backend_get_params"))
        }
        widgetNotificationNotifier.refresh()
        // If the screen became ready first, its FirstSignIn branch may already be waiting on this
        // job; this call covers the case where it was not.
        if (isPaused) {
            launchNavigation()
        }
    }

    fun startFirebaseLogin() {
        val request = LoginRequest(
            action = { singInGuestUseCase.signIn(false); checkNotNull(FirebaseAuthHelper.currentUserId()) },
            label = "firebase_login",
            extra = null
        )
        // Stored so onScreenReady can join it before navigating.
        firebaseLoginJob = coroutineScope.launch { signIn(request) }
    }

    // Seconds since activation: exact up to 10, even numbers up to 20, then the nearest multiple of 5
    fun elapsedSecondsBucket(): Int {
        // Example: 13.4 s rounds to 13 (odd, between 10 and 20) and becomes 14; 22 keeps 20
        // (remainder 2); 23 becomes 25 (remainder 3). A negative difference takes the last branch,
        // where Kotlin's signed remainder moves it toward zero or a multiple of 5.
        val seconds = ((System.currentTimeMillis() - activationTimeMillis) / 1000.0).roundToInt()
        if (seconds in 0..10) {
            return seconds
        }
        if (seconds in 10..20) {
            return seconds % 2 + seconds
        }
        val remainder = seconds % 5
        return if (remainder < 3) seconds - remainder else 5 - remainder + seconds
    }

    /** A login's step reporter that times its steps by this start, from the stage [label]. */
    private fun stepReporter(label: String) = app.login.StepReporter().also {
        // The session refers back to this instance.
        it.session = session.ReportSession(this)
        it.lastLabel = label
    }

    /** The stored player's country, when blank, becomes the SIM's (as AppInitializer fills the same field). */
    private suspend fun setCountryCodeIfEmpty() {
        val users = isAuthorizedUserUseCase.userRepository
        // Takes only the first emitted user; the cast assumes the backend flow emits that user
        // type.
        val user = users.createBackend().first() as app.selvovo.game.UserInfo
        if (user.country.isNotBlank()) return
        // Returns without writing when the country cannot be read; otherwise the profile is
        // rewritten with its name, email and photo unchanged.
        val country = emitAppEventUseCase.appRepository.context.getCountryCodeCached() ?: return
        users.updateUserProfile(user.userName, user.email, user.photoUrl, country)
    }

    // Refreshes both challenge sources at the same time and returns only when both are done.
    suspend fun loadUserData() {
        kotlinx.coroutines.coroutineScope {
            launch { generalChallengesService.refresh() }
            launch { dailyChallangesService.refresh() }
        }
    }

    suspend fun processComebackAdId(intent: Intent?) {
        val deeplinkPath = intent?.data?.path
        var adId: String? = null
        // A bonus path carries the ad id as a query parameter.
        if (deeplinkPath == "/app/bonus") {
            adId = intent.data?.getQueryParameter("ad_id")
        }

        if (intent != null) {
            val extras = intent.extras
            // A "deeplink" extra replaces the value taken from the path, even with null when
            // parsing fails or the parameter is absent.
            if (extras != null && extras.containsKey("deeplink")) {
                val deeplinkUrl = intent.extras?.getString("deeplink")
                adId = runCatching {
                    Uri.parse(deeplinkUrl).getQueryParameter("ad_id")
                }.getOrNull()
            }
        }

        Logger.log("Process ad_id: $adId")
        kotlinx.coroutines.coroutineScope {
            // The id is passed on even when null.
            getComebackAdIdUseCase(adId)
        }
    }

    suspend fun handleIntent(intent: Intent) {
        Logger.debug()
        // Null extra values become empty strings so the map can go to the push parser.
        val extrasMap = intent.extras?.keySet()?.map { key ->
            val value = intent.extras!!.get(key) ?: ""
            Pair(key, value)
        }?.toMap()
        val payload = extrasMap?.let { PushPayloadParser.parse(it) }
        Logger.debug()
        // The payload is parsed before this check, but a deferred intent is parsed again when it
        // is replayed.
        if (isLaunchPending) {
            pendingIntent = intent
            return
        }
        if (payload != null) {
            val destination = PushDestinations.from(payload)
            Logger.debug()
            kotlinx.coroutines.coroutineScope {
                emitFcmEventUseCase(payload)
                if (destination != null) {
                    mainMediator.send(NavigateTo(DeepLinkScreen(destination)))
                }
            }
        }

        // The data is non-null whenever a path matched, so the forced unwraps in the two links
        // that take the URI hold.
        val target: DeepLinkTarget? = when (intent.data?.path) {
            "/trading" -> TradingLink()
            "/auction" -> AuctionLink()
            "/property" -> PropertyLink()
            "/profile" -> ProfileLink()
            "/faq" -> FaqLink(intent.data!!)
            "/changelog" -> ChangelogLink()
            "/tournaments" -> TournamentsLink(intent.data!!)
            "/deals" -> DealsLink()
            "/statistic" -> StatisticLink()
            "/achievements" -> AchievementsLink()
            "/invite" -> InviteLink()
            "/market" -> MarketLink()
            "/rating" -> RatingLink()
            else -> null
        }
        // Sources are tried in order: URI path, "deeplink", widget extra, shortcut extra, notifier
        // extra; the first non-null destination wins.
        var deepLink: Destination? = target?.destination()
        if (deepLink == null) {
            deepLink = IntentDeepLinks.fromExtra(intent, "deeplink")
        }
        if (deepLink == null) {
            deepLink = IntentDeepLinks.fromExtra(intent, "widget_notification_deeplink")
            if (deepLink != null) {
                // Only the listed widget URIs are logged; any other URI still navigates, without
                // an event.
                val widgetEvent: WidgetEvent? = when (intent.extras?.getString("widget_notification_deeplink")) {
                    "selvovo://app/trading?direction=buy" -> WidgetBuyEvent
                    "selvovo://app/trading?direction=sell" -> WidgetSellEvent
                    "selvovo://app/deals" -> WidgetDealsEvent
                    "selvovo://app/lobby" -> WidgetLobbyEvent
                    "selvovo://app/daily_reward" -> WidgetDailyRewardEvent
                    "selvovo://app/disable_widget" -> WidgetDisableEvent
                    else -> null
                }
                if (widgetEvent != null) {
                    EventBus.logEvent(widgetEvent)
                }
            }
        }
        if (deepLink == null) {
            deepLink = IntentDeepLinks.fromExtra(intent, "SHORTCUT_DEEPLINK")
            val shortcutKey = intent.getStringExtra("SHORTCUT_KEY")
            // The shortcut key is logged even when no shortcut deep link was found.
            if (shortcutKey != null) {
                EventBus.logEvent(TrackedEvent(true, "shortcut", "shortcut", shortcutKey))
            }
        }
        if (deepLink == null) {
            deepLink = IntentDeepLinks.fromExtra(intent, "notifier_deeplink")
            if (deepLink != null) {
                val eventName = intent.getStringExtra("notifier_event_name")
                val eventId = intent.getIntExtra("notifier_event_id", 0)
                // getIntExtra defaults to 0, so the open event is logged only when both a name and
                // a real id were sent.
                if (eventName != null && eventId != 0) {
                    EventBus.logEvent(
                        TrackedEvent(true, "system_push", "push_system_opened", eventName, eventId.toString())
                    )
                }
            }
        }
        Logger.debug()

        // A push payload without a deep link sends neither home nor SplashFinished here.
        if (deepLink != null) {
            kotlinx.coroutines.coroutineScope {
                emitFcmEventUseCase(deepLink)
            }
            mainMediator.send(SplashFinished)
        } else if (payload == null) {
            // Home is skipped only when the comeback bonus config is active and the bonus is due.
            val comebackBonusShown =
                firebaseSettingsUseCase.remoteConfigRepository.createLoadingStatus().value.comebackBonusConfig?.activate == true &&
                    showComebackBonusUseCase.shouldShowBonus()
            if (!comebackBonusShown) {
                Logger.debug()
                mainMediator.send(ShowHomeScreen)
            }
            mainMediator.send(SplashFinished)
        }

        val destination = deepLink
        // Without a destination the intent may still carry a comeback ad id.
        if (destination == null) {
            processComebackAdId(intent)
            return
        }
        mainMediator.send(NavigateTo(DeepLinkScreen(destination)))
    }

    suspend fun processPendingIntent() {
        // Cleared before handling, so an intent deferred again is stored anew instead of replayed
        // in a loop.
        pendingIntent?.let { intent ->
            pendingIntent = null
            handleIntent(intent)
        }
    }

    suspend fun restartSessionJob(): Unit {
        runCatching {
            // Failure to cancel is only logged and never stops the restart.
            ongoingJob?.cancel(null)
        }.onFailure {
            Logger.error()
        }
        Logger.info()
        // Built from the caller's context, so the new job is a child of the calling coroutine's
        // Job and is cancelled with it.
        ongoingJob = CoroutineScope(coroutineContext).launch {
            tournamentService.activate()
        }
    }
}

// A role of the R8-merged FirebaseAuthHelper, kept beside the class it serves.
fun FirebaseAuthHelper(launchDelegate: AppStartup2) = FirebaseAuthHelper(launchDelegate, 27)
