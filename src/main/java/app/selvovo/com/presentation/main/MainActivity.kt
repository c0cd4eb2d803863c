/*
 * Hosts the navigation graph and ties the injected ad, trading, tournament, channel and in-app
 * message services to this activity's lifecycle. onCreate inflates the layout and registers
 * callbacks on those services, such as the no-ads dialog, reward forwarding and loading flags. It
 * also starts the consent request and collects both view models' flows only while the activity is
 * started. One isLoading flag is shared: trading state, the app-open load callback, native-ad
 * loads and the destination listener all write it, and the in-app message manager reads it before
 * showing. onStart and onStop add and remove the destination listener as a pair, and onDestroy
 * detaches the callbacks set in onCreate, resetting ad controller state only when finishing.
 */
package app.selvovo.com.presentation.main

import app.di.FragmentMemberInjector
import adgroups.AppOpenAdsGroup
import adgroups.InterstitialAdsGroup
import analytics3.AnalyticsRepository
import analytics.events2.ScreenChangeEvent
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.selvovo.com.R
import app.selvovo.com.databinding.MainActivityBinding
import app.ads.appopen2.AppOpenAdsController
import app.ads.appopen2.AppOpenCache
import app.shop.CodecFactory
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import config.Constants
import android.os.CountDownTimer as AdCountDownTimer
import dagger.hilt.android.AndroidEntryPoint
import app.deeplink.LinkParams
import app.ui.dialogs.WaitAdDialogFragment
import app.game.proto.Analytics
import interstitial.AdsState
import interstitial.InterstitialAdController
import app.dispatch.AppGateway
import app.channel.ChannelHolder
import app.coroutines2.InAppMessageManager
import app.coroutines2.InAppMessageView
import app.interstitial.InterstitialAdsManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.di.NavToUserLevelUpAction
import app.ui.extensions.LoadingState
import localization.LocalizationManager
import logging.Logger as AppLogger
import app.ads.AdsViewModel
import app.ads.MainActivityEventHandler
import app.ads.MainActivityNavigationAction
import app.consent.ConsentManager
import app.consent.ConsentUpdateListener
import app.splash.ToggleFlows
import com.google.android.ump.ConsentRequestParameters
import kotlin.jvm.internal.Ref
import mainscreen.BottomSheetAction
import app.ads.DeepLinkViewModel
import app.ads.IntentAction
import app.ads.NewIntentAction
import mainscreen.SavedStateAction
import app.ads4.NativeLoadGate
import ads.reward.RewardAdDispatcher
import ads.reward.RewardAdManager
import ads.reward.RewardFacade
import ads.reward.RewardResultStore
import app.rewardedads.RewardedAdsController
import animation.MultiPurposeHolder
import app.domain.usecase.TournamentViewModel
import app.trading.DealsService
import app.trading.TradingService

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(){
    /**
     * Set in onCreate and cleared in onDestroy; onConfigurationChanged dereferences it with !!, so
     * it assumes a call between those two.
     */
    private var binding: MainActivityBinding? = null
    /**
     * Both view models come from viewModels(), so they are scoped to this activity and outlive a
     * configuration change, unlike the callbacks registered in onCreate.
     */
    val mainViewModel: DeepLinkViewModel by viewModels()
    val tradingViewModel : AdsViewModel by viewModels()

    /**
     * Public and read through inAppMessageController.canShow, so an in-app message is held back
     * while any writer last set it to true.
     */
    var isLoading = false
    private var countDownTimer: AdCountDownTimer? = null

    @Inject lateinit var appOpenManager: AppOpenAdsController
    @Inject lateinit var interstitialAdLoader: InterstitialAdsManager
    @Inject lateinit var rewardedController: RewardedAdsController
    @Inject lateinit var maxNativeAds: NativeLoadGate
    @Inject lateinit var dealsService: DealsService
    @Inject lateinit var tradingService2: TradingService
    @Inject lateinit var tournamentService: TournamentViewModel
    @Inject lateinit var analytics: AnalyticsRepository
    @Inject lateinit var grpcLifecycleManager: ChannelHolder
    @Inject lateinit var inAppMessageController: InAppMessageManager
    @Inject lateinit var sessionService: LinkParams
    @Inject lateinit var rewardAdController: RewardAdManager
    @Inject lateinit var rewardAdLoader: RewardAdDispatcher
    @Inject lateinit var admobRewardedAdLoader2: RewardFacade
    @Inject lateinit var rewardResultStore: RewardResultStore
    @Inject lateinit var pendingLoader: NavToUserLevelUpAction
    /**
     * Null until onCreate builds it after the binding exists, which is why onResume checks it
     * before use.
     */
    private var inAppMessageHelper: InAppMessageView? = null

    @Inject
    lateinit var eventLogger: LocalizationManager

    /**
     * Matched against the destination label's exact string; a destination without a label gives
     * null, which is not in the array, so isLoading becomes false.
     */
    private val fragmentNames = arrayOf(
        "ComebackWheelFragment",
        "VelvoViaFragment",
        "RouletteFragment",
        "ChestFragment",
        "IEWheelFragment"
    )

    /**
     * Sets isLoading only while the current destination's label is one of fragmentNames. The flag
     * is also written by tradingState, the app-open loadState callback and maxNativeAds.onLoaded,
     * so whichever writes last wins. Each change also goes to the uploader's screen-change count.
     */
    private val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        isLoading = destination.label?.toString() in fragmentNames
        analytics.event(ScreenChangeEvent(destination.displayName))
    }


    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including recreation after a configuration change, not only when
        // finishing.
        dealsService.showNoAds = true
        val channels = grpcLifecycleManager
        AppLogger.d("onDestroy")
        // Shuts down the channel held by the channel container on every destroy, so a recreated
        // activity relies on that holder supplying a usable channel again.
        for (pair in listOf(Pair(channels.channelContainer.channel, "ChannelContainer"))) {
            pair.first.shutdown()
        }
        tradingService2.stop()

        val t = tournamentService
        // runCatching swallows any exception from cancelling, so the callback and ad cleanup below
        // still runs; each job is cancelled before its reference is dropped.
        runCatching {
            t.reactiveJob?.cancel()
            t.retryJob?.cancel()
            t.reloadJob?.cancel()
            t.reloadJob = null
            t.retryJob = null
            t.reactiveJob = null
        }

        // The lambdas and holder set in onCreate capture this activity; clearing them drops those
        // references from the injected objects.
        val rewarded = rewardedController
        rewarded.onRewardGranted = null
        rewarded.onRewardDismissed = null
        rewarded.holder = null

        val appOpen = appOpenManager
        appOpen.loadState = null
        appOpen.adsGroupProvider = null

        val interstitial = interstitialAdLoader
        interstitial.listeners.clear()
        interstitial.controller.adInfo = null

        maxNativeAds.onLoaded = null

        countDownTimer?.cancel()
        countDownTimer = null

        // Ad state is only reset when the activity goes away for good, not on recreation.
        if (isFinishing){
            val interstitialLoader = interstitialAdLoader
            AppLogger.d("isFinishing release all")


            // Jobs are cancelled before being nulled so no running load or retry writes state
            // after the reset; counters, backoff and queue go back to zero and the state flow to
            // IDLE.
            val controller = interstitialLoader.controller
            controller.loadJob?.cancel()
            controller.retryJob?.cancel()
            controller.loadJob = null
            controller.retryJob = null
            controller.pendingQueue.clear()
            controller.loading = false
            controller.attemptCount = 0
            controller.backoffRemainingMs = 0L
            controller.loadAttempts = 0
            controller.callbackHolder.showing = false
            // A companion-level flag, so the reset reaches every controller instance, not just
            // this one.
            InterstitialAdController.debugEnabled = false
            controller.stateFlow.value = AdsState.IDLE
            controller.callbackHolder.loadCallback = null
            controller.callbackHolder.interstitialAd = null

            val appOpenController = appOpenManager
            appOpenController.loadJob?.cancel()
            appOpenController.loadJob = null
            appOpenController.loading = false
            appOpenController.loadAttempts = 0
            appOpenController.loadStartTime = 0L
            appOpenController.callbackQueue.shown = false
            appOpenController.paused = false
            appOpenController.failedAttempts = 0
            appOpenController.retryPending = false
            appOpenController.isInitialized = false
            // Also companion-level; left true, it would make a later activity believe an app-open
            // ad is still on screen.
            AppOpenAdsController.isAdShowing = false

            // Zeroing loadedAt and nulling the ad empties the shared cache, so the next app-open
            // request loads afresh.
            val cache = AppOpenCache.cache
            cache.loadedAt = 0L
            cache.ad = null
            appOpenController.callbackQueue.callback = null

            val rewardedAds = rewardedController
            rewardedAds.loadJob?.cancel()
            rewardedAds.showJob?.cancel()
            rewardedAds.timeoutJob?.cancel()
            rewardedAds.loadJob = null
            rewardedAds.showJob = null
            rewardedAds.timeoutJob = null
            rewardedAds.isLoading = false
            rewardedAds.cancelRetry()
            rewardedAds.retryCount = 0
            rewardedAds.isShowing = false
            rewardedAds.pendingTag = null
            rewardedAds.pendingAction = null
            rewardedAds.loader.currentAd = null
            rewardedAds.loader.pendingResult = null
            rewardedAds.loadedAds.clear()
            RewardedAdsController.isAdShowing = false
            rewardedAds.loader.loadCallback = null

            // Cleared only when finishing, so pending reward results and handlers survive
            // recreation and can still be delivered.
            rewardResultStore.pendingResults.clear()
            rewardResultStore.ownerClasses.clear()
            rewardResultStore.pendingHandlers.clear()
        }

        binding = null
        // Both are static holders that reference this activity; nulling them keeps them from
        // pointing at a destroyed instance.
        AppGateway.instance = null
        LoadingState.callback = null
    }

    /**
     * Called once the activity is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        AppLogger.d("onStop")
        Firebase.crashlytics.log("onStop")

        // Removal pairs with the add in onStart, so exactly one registration exists while started
        // and none while stopped.
        val controller = findNavController(R.id.nav_host_fragment)
        controller.removeOnDestinationChangedListener(destinationListener)
    }

    override fun onStart() {
        super.onStart()
        Firebase.crashlytics.log("onStart")
        val controller = findNavController(R.id.nav_host_fragment)
        // NavController calls a newly added listener at once if a destination is already current,
        // so isLoading and the screen-change event are refreshed on each start.
        controller.addOnDestinationChangedListener(destinationListener)
        mainViewModel.dispatch(BottomSheetAction.OnStart)
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.dispatch(BottomSheetAction.OnResume)
        val helper = inAppMessageHelper
        if (helper != null) {
            val root = helper.binding.root
            // A message left half-slid by an interrupted animation is hidden again.
            if (!helper.hiding && root.visibility == View.VISIBLE && root.translationY != 0.0f) {
                AppLogger.d("reset in-app message translationY=${root.translationY}")
                root.animate().cancel()
                root.removeCallbacks(helper.hideTimer)
                helper.hiding = false
                root.translationY = 0.0f
                root.visibility = View.GONE
            }
        }


        Firebase.crashlytics.log("onResume")
    }

    /**
     * The pause action is dispatched before super.onPause, while the activity is still resumed.
     */
    override fun onPause() {
        mainViewModel.dispatch(BottomSheetAction.OnPause)

        Firebase.crashlytics.log("onPause")
        super.onPause()
    }

    companion object {
        const val NO_REQUEST_CODE = 0
    }

    /**
     * Several ad loaders share this as their no-ads callback; the finishing and destroyed checks
     * avoid showing on a dead activity, and an existing fragment tagged NoAd blocks a second copy.
     */
    private fun showNoAdsDialog() {
        if (!isFinishing && !isDestroyed && supportFragmentManager.findFragmentByTag("NoAd") == null) {
            WaitAdDialogFragment().show(supportFragmentManager, "NoAd")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores whether the launcher has started under the key "runned", read from the saved
        // bundle that SavedStateAction carries on recreation.
        outState.putBoolean("runned", mainViewModel.deps.launcher.started.get())
    }

    override fun onRestart() {
        super.onRestart()
        AppLogger.d("onRestart")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge and the theme are applied before super.onCreate so the window and the
        // inflated views pick them up.
        enableEdgeToEdge()
        setTheme(R.style.Theme_Selvovo)
        super.onCreate(savedInstanceState)
        // Registered recursively, so child fragments nested inside other fragments get members
        // injected as well.
        supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentMemberInjector((generatedComponent() as app.di.ActivityComponent).appComponent), true)
        // Static handle cleared in onDestroy.
        AppGateway.instance = AppGateway(this)

        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        Constants.isTestApp = true
        // The !! requires the layout to contain the nav host fragment; the lookup fails
        // immediately otherwise.
        val navController = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.findNavController()
        // The dialog is shown only once the navigation graph has a current destination, so a
        // callback fired before navigation starts is ignored.
        LoadingState.callback = {
            if (navController.currentDestination != null) {
                showNoAdsDialog()
            }
        }

        Analytics.logger = { message -> Firebase.crashlytics.log(message) }
        // Evaluated on each check rather than captured once, so it follows every later write to
        // isLoading.
        inAppMessageController.canShow = {
            !isLoading
        }

        inAppMessageController.observeMessages(lifecycleScope)

        inAppMessageHelper = InAppMessageView(
            this,
            binding!!.inAppMessageLayout,
            inAppMessageController
        )

        // Autofill flags exist only from API 26; the whole window, descendants included, is
        // excluded from autofill.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }

        CodecFactory.register(this)

        lifecycleScope.launch { tradingViewModel.activateAdMob() }

        // The consent request: ads allowed confirms the contents (AdsViewModel, MainActivityNavigationAction 1), the end
        // or an error raises the splash's consentHandled (as d0_2(10) does, out).
        val consentInformation = ConsentManager.getInstance(this).consentInformation
        // The same handler serves as the listener's error path and as the form-error callback,
        // which passes the message with the code in parentheses, e.g. message "timeout" and code 2
        // give "timeout (2)".
        val onConsentError = MainActivityEventHandler(this, 0)
        consentInformation.requestConsentInfoUpdate(this, ConsentRequestParameters.Builder().build(),
            ConsentUpdateListener(consentInformation, Ref.BooleanRef(), MainActivityNavigationAction(this, 1),
                this, { ToggleFlows.consentHandled.value = true }, onConsentError)
        ) { error -> onConsentError("${error.message} (${error.errorCode})") }

        // The saved state, null on a fresh start, is dispatched before ActivityCreated, so the
        // view model sees it first.
        mainViewModel.dispatch(SavedStateAction(savedInstanceState))
        mainViewModel.dispatch(BottomSheetAction.ActivityCreated)

        // repeatOnLifecycle cancels collection on stop and restarts it on start, so state changes
        // while stopped are not applied until the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                tradingViewModel.tradingState.collect { state ->
                    isLoading = state.isLoading
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                tradingViewModel.dialogEvents.collect { event ->
                    // The ads SDKs' start (not rebuilt: their stand-ins need none) is over at once.
                    if (event is app.ads.InitAdsEvent) tradingViewModel.onAction(app.ads.InitAdCompleteAction)
                    tradingViewModel.showDialog(event)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.dialogEvents.collect { event ->
                    mainViewModel.showDialog(event)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The banner shows only while the latest state reports no connection.
                mainViewModel.mainState.collect { state ->
                    binding?.tvNoInternet?.visibility =
                        if (state.hasInternetConnection) View.GONE else View.VISIBLE
                }
            }
        }

        // The launch intent is handled only on a fresh creation, so recreation does not replay it;
        // later intents arrive through onNewIntent.
        if (savedInstanceState == null) {
            val intent = intent

            intent?.let {
                mainViewModel.dispatch(IntentAction(it))
            }
        }

        // Another writer of isLoading; whichever source reports last decides whether in-app
        // messages may show.
        appOpenManager.loadState = { loading ->
            isLoading = loading
        }

        rewardAdController.mainMediator()
        admobRewardedAdLoader2.mainMediator()
        admobRewardedAdLoader2.onNoAds = ::showNoAdsDialog
        rewardAdController.mainMediator()
        rewardAdController.onNoAds = ::showNoAdsDialog
        rewardAdLoader.mainMediator()
        rewardAdLoader.onNoAds = ::showNoAdsDialog

        // Forwards the granted placement id to the result store, whose maps survive recreation.
        rewardedController.onRewardGranted = { placementId ->
            rewardResultStore.onRewardGranted(placementId)
        }

        rewardedController.onRewardDismissed = ::showNoAdsDialog

        // The holder gets analytics plus two callbacks: one asks the main view model to recheck
        // rewarded availability, the other emits a tracking event through it.
        rewardedController.holder = MultiPurposeHolder(
            analytics,
            { mainViewModel.dispatch(BottomSheetAction.CheckRewardedAdAvailable) },
            { event -> mainViewModel.emitTrackingEvent(event) }
        )

        lifecycleScope.launch { tradingViewModel.activateNativeAds() }

        // A native-ad load clears isLoading even if another source set it.
        maxNativeAds.onLoaded = {
            isLoading = false
        }

        // The lambda reads isFinishing each time the group calls it, not once at creation, so the
        // group sees the activity's current state.
        appOpenManager.adsGroupProvider = AppOpenAdsGroup(analytics, { !isFinishing })

        interstitialAdLoader.controller.adInfo = InterstitialAdsGroup(analytics, { !isFinishing })

        AppLogger.d("onCreate $intent")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mainViewModel.dispatch(NewIntentAction(intent))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // After the layout change the card is re-laid out, redrawn and given its stroked
        // background again.
        val card = binding!!.inAppMessageLayout.cardInAppMessage
        card.requestLayout()
        card.invalidate()
        card.setBackgroundResource( R.drawable.bg_card_r6_with_stroke)
    }
}
