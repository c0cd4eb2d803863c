/*
 * Gates ad start-up on four inputs held in uiState: ad SDK setup, consent (kept in the
 * comebackBonus flag), premium status and whether an app-open ad is ready. The init coroutines and
 * onAction fill these inputs, and each change calls resolveAdState, which acts only once all four
 * allow ads for a non-premium user and then emits AdsStateIdle, either at once or after a loading
 * wait. Other actions record ad views, store a reward-unlock time on the server clock and report
 * ad revenue. MainActivity reads state and events through tradingState and dialogEvents and hands
 * dialogs back to showDialog.
 */
package app.ads

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import app.dispatch.AppGateway
import ui.StateViewModel
import app.selvovo.com.App
import app.cache.RepairCooldownSaver
import app.cache.TopAppsUseCase
import app.domain.usecase.TaskDispatcher
import app.ads3.AdsManager
import app.startup.AppStartup2
import app.startup.SettingsSource
import app.tutorial.TutorialManager
import app.trading.ServerClock
import analytics3.AnalyticsRepository
import animation.ShowComebackBonusUseCase
import billing2.Logger2
import com.appsflyer.AppsFlyerLib
import logging.LogHolder
import analytics.events2.QualifiedInstallEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AdsViewModel(
    private val isPremiumUserUseCase: TutorialManager,
    getRemoteConfigAdsUseCase: RepairCooldownSaver,
    private val getUnlockRewardAdAtUseCase: RepairCooldownSaver,
    private val setUnlockRewardAdAtUseCase: RepairCooldownSaver,
    private val recordAdViewedUseCase: app.flow.processing.TaskDispatcher,
    private val incrementAdsRevenueUseCase: TaskDispatcher,
    private val confirmAdsRevenueNotifyUseCase: RepairCooldownSaver,
    private val analytics: AnalyticsRepository,
    private val adsGroupProvider: AdsManager,
    private val isReadyToShowAppOpenAdUseCase: TaskDispatcher,
    private val logger: Logger2,
    private val launchDelegate: AppStartup2,
    private val updateTimeShowOpenAppUseCase: app.flow.processing.TaskDispatcher,
    private val chronosService: ServerClock,
    private val mainMediator: SettingsSource,
    private val checkPremiumStateUseCase: TutorialManager,
    private val isConsentConfirmedUseCase: RepairCooldownSaver,
    private val confirmConsentUseCase: RepairCooldownSaver,
    private val showComebackBonusUseCase: ShowComebackBonusUseCase,
    private val getCountrySimCodeUseCase: TopAppsUseCase,
) : StateViewModel<AdState>(AdState()) {

    private var lastShownAt = 0L
    private var timeoutMillis = 15000L
    /**
     * Set on the first qualified revenue report, so QualifiedInstallEvent goes out at most once
     * per view model instance; it is not stored, so a new instance starts false again.
     */
    private var isSetupDone = false
    /**
     * Inputs for resolveAdState; a null localPremium or postActivateAd means that check has not
     * answered yet, and the gate stays shut until both are known.
     */
    private val uiState = MutableStateFlow(
        InitStatus(ads = false, comebackBonus = false, localPremium = null, postActivateAd = null)
    )
    private var pendingAdId: Int? = null
    /**
     * Holds the pending loading wait from resolveAdState; each pass of the gate cancels it first,
     * so only one wait is pending at a time.
     */
    private var adJob: Job? = null

    /** MainActivity's name for the state: it holds in-app messages back while isLoading. */
    val tradingState get() = publicState

    /** MainActivity's name for the one-off events (AdsStateIdle, InitAdsEvent, dialogs), each handed back to [showDialog]. */
    val dialogEvents get() = eventFlow

    /** Shows a dialog event on the running activity (AppGateway), once per tag; other events need nothing here. */
    fun showDialog(event: Any?) {
        val activity = AppGateway.instance?.activity ?: return
        val tag = event?.javaClass?.simpleName
        // The tag is the event's simple class name, so a second dialog of the same class is
        // skipped while the first is still attached; null or non-dialog events do nothing.
        if (event is DialogFragment && !activity.isFinishing && activity.supportFragmentManager.findFragmentByTag(tag) == null) {
            event.show(activity.supportFragmentManager, tag)
        }
    }

    /** MainActivity's start of the ads: the interstitial loads once the SDK and its cache allow it. */
    fun activateAdMob() = (App.appContext as App).interstitialAdsController.loadIfReady()

    /** MainActivity's wait for native ads: returns once their loads are allowed (foreground, ads on). */
    suspend fun activateNativeAds() = (App.appContext as App).maxNativeAdsCoordinator.runGatedLoad()

    /**
     * These coroutines finish in no fixed order; each one that feeds uiState calls resolveAdState
     * after its update, so the gate is judged again on whichever answer arrives last.
     */
    init {
        // Track premium state
        viewModelScope.launch {
            // Premium is a flow, so a later change to true stops further passes, but a wait that
            // has already started is not cancelled by it.
            isPremiumUserUseCase.observe().collect { premium ->
                uiState.update { it.copy(localPremium = premium) }
                resolveAdState()
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            getCountrySimCodeUseCase.load()
        }

        // Apply the remote ads config
        getRemoteConfigAdsUseCase.observe()
            .onEach { config -> adsGroupProvider.applyConfig(config) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

        // Track foreground events
        App.foregroundState.asStateFlow().onEach { foreground ->
            updateTimeShowOpenAppUseCase.update(foreground)
        }.launchIn(viewModelScope)

        viewModelScope.launch {
            launchDelegate.awaitLaunch(mainMediator)
        }

        viewModelScope.launch {
            val consent = isConsentConfirmedUseCase.isConfirmed()
            uiState.update { it.copy(comebackBonus = consent) }
            resolveAdState()
        }

        viewModelScope.launch {
            val ready = isReadyToShowAppOpenAdUseCase.isReady()
            uiState.update { it.copy(postActivateAd = ready) }
            resolveAdState()
        }

        viewModelScope.launch { checkPremiumStateUseCase.check() }
        viewModelScope.launch { showComebackBonusUseCase.shouldShowBonus() }
    }

    // Resolve what ad should be shown
    fun resolveAdState() {
        LogHolder.logger.g()
        LogHolder.logger.g()
        val state = uiState.value
        // With localPremium still null or true, or any other input missing, nothing happens and
        // isLoading is left as it is.
        if (state.ads && state.comebackBonus && state.postActivateAd != null && state.localPremium == false) {
            adJob?.cancel()
            adJob = null
            if (uiState.value.postActivateAd == false) {
                LogHolder.logger.g()
                updateState { it.copy(isLoading = false) }
                sendEvent(AdsStateIdle)
            } else {
                LogHolder.logger.g()
                adJob = viewModelScope.launch {
                    // When an app-open ad is ready, idle is only sent after timeoutMillis (15000
                    // ms by default), giving the ad that long to appear; otherwise it is sent at
                    // once. The state is loading for that wait.
                    updateState { it.copy(isLoading = true) }
                    delay(timeoutMillis)
                    updateState { it.copy(isLoading = false) }
                    sendEvent(AdsStateIdle)
                }
            }
        }
    }

    fun onAction(action: AdsAction) {
        when (action) {
            ReloadAdsAction -> {
                viewModelScope.launch {
                    adsGroupProvider.reload()
                }
            }

            is ShowAdCountdownAction -> {
                // The unlock moment is on the server clock: with serverTime 1,000,000 and
                // timeMillis 30,000, the stored value is 1,030,000.
                val timeout = action.timeMillis
                viewModelScope.launch {
                    setUnlockRewardAdAtUseCase.set(chronosService.serverTime() + timeout)
                }
            }

            is RecordAdViewed -> {
                viewModelScope.launch {
                    recordAdViewedUseCase.record(action.domain)
                }
            }

            is EarnedState -> {
                // The revenue is added first, and addRevenue's result says whether the total now
                // qualifies; any exception here is caught and only logged.
                val cents = action.cents
                viewModelScope.launch {
                    try {
                        val context = App.appContext ?: return@launch
                        val referrer = AppsFlyerLib.getInstance().getAppsFlyerUID(context)
                        val isQua = incrementAdsRevenueUseCase.addRevenue(cents)
                        if (isQua && !isSetupDone && referrer != null) {
                            isSetupDone = true
                            analytics.event(QualifiedInstallEvent(referrer))
                            confirmAdsRevenueNotifyUseCase.confirm()
                        }
                    } catch (e: Throwable) {
                        LogHolder.logger.k()
                    }
                }
            }

            is ContentsConfirmedState -> {
                // InitAdsEvent is sent whether or not consent succeeded; only a successful result
                // stores consent and opens that gate.
                sendEvent(InitAdsEvent.INSTANCE)
                if (action.isSuccessful) viewModelScope.launch {
                    confirmConsentUseCase.confirm()
                    uiState.update { it.copy(comebackBonus = true) }
                    resolveAdState()
                }
            }

            // The guard turns repeated completion signals into no-ops while ads is already true.
            InitAdCompleteAction -> if (!uiState.value.ads) {
                uiState.update { it.copy(ads = true) }
                logger.logDebug("AdsViewModel", "InitAdComplete ${uiState.value}")
                resolveAdState()
            }

            RewardAdForceLoadAction -> if (uiState.value.comebackBonus) {
                // Clearing ads closes the gate, so the call below does nothing; after the next
                // InitAdCompleteAction, postActivateAd false makes resolveAdState send
                // AdsStateIdle at once instead of waiting.
                uiState.update { it.copy(ads = false, postActivateAd = false) }
                logger.logDebug("AdsViewModel", "RewardAdForceLoadAds ${uiState.value}")
                resolveAdState()
            }
        }
    }
    companion object
}
