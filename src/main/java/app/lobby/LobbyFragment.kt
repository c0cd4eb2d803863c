/*
 * Runs the lobby screen: it joins Hilt by hand, builds a four-column grid of action items and ties
 * the view to LobbyViewModel. Attaching creates the context wrapper and injects the helpers once.
 * onViewCreated sets up the adapter, the click listeners and the collectors of the view model's
 * flows and channels on the view lifecycle. Each resume starts the view model's load jobs in
 * viewModelScope, so they keep running after the view is gone, and logs screen analytics.
 * onDestroyView releases the ad listener and the balance animator before it drops the adapter.
 */
package app.lobby

import app.clicks.MultiTypeAdapter
import ads.reward.RewardAdManager
import app.analytics2.AnalyticsReporter
import app.analytics2.Lobby
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.selvovo.com.R
import app.selvovo.com.presentation.settings.notification.permission.RequestSource
import ui.binding.HomeLobbyFragmentBinding
import app.clicks.ClickHandler
import app.deeplink.PermissionDeps
import app.prefs.AppSettingsStore
import logging.Logger as AppLogger
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import app.di.FragmentCImpl
import analytics.events.LobbyEvent
import app.ui.extensions.LoadingState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import app.coroutines2.InAppMessageManager
import app.interstitial.InterstitialAdsManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import localization.LocalizationManager
import localization.StringKeys
import app.deeplink.NotificationPermissionHelper
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import analytics4.AnalyticsScreen
import app.ads4.AdSlotFragment
import app.game.proto.Analytics
import ui.PortraitFragment

class LobbyFragment : PortraitFragment<HomeLobbyFragmentBinding>(R.layout.home_lobby_fragment), GeneratedComponentManager<Any> {

    /**
     * Hilt-wrapped context that getContext returns. ensureContextWrapper builds it lazily, and the
     * shown code never clears it.
     */
    var contextWrapper: ContextWrapper? = null
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock = Any()
    /**
     * While this is false and the base context is null, getContext returns null instead of a
     * wrapper.
     */
    var contextReady = false
    /**
     * Both onAttach overloads call injectDependencies, so this flag makes the injection run only
     * once.
     */
    var injected = false

    var adapter: MultiTypeAdapter? = null
    var statsHelper: RewardAdManager? = null
    lateinit var notificationPermissionHelper: NotificationPermissionHelper
    lateinit var interstitialAdLoader: InterstitialAdsManager
    lateinit var inAppMessageController: InAppMessageManager
    /**
     * Resolved through the overridden defaultViewModelProviderFactory, so the view model comes
     * from Hilt's factory.
     */
    val viewModelDelegate: Lazy<LobbyViewModel> = viewModels<LobbyViewModel>()
    override val bindingInflater = HomeLobbyFragmentBinder

    override val bindingFactory: (View) -> HomeLobbyFragmentBinding
        get() = bindingInflater

    override fun getContext(): Context? {
        if (super.getContext() == null && !contextReady) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }

    /**
     * Wraps the base factory so that Hilt can build injected view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Double-checked locking: the outer null test skips the lock once the manager exists, and the
     * inner test stops two racing threads from each creating one.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    val viewModel: LobbyViewModel
        get() = viewModelDelegate.value

    fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Worked out from the base context at the moment the wrapper is made, so getContext's
            // null rule is fixed once the wrapper exists.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun injectDependencies() {
        if (!injected) {
            injected = true
            // Every injected field comes from this one component: app-level providers give
            // localization, preferences and in-app messages, and activity-level ones give the
            // reward ad and interstitial managers.
            val component = generatedComponent() as FragmentCImpl
            val appComponent = component.appComponent
            localization = appComponent.localizationProvider.get() as LocalizationManager
            val activityComponent = component.activityComponent
            statsHelper = activityComponent.gameServiceProvider.get() as RewardAdManager
            notificationPermissionHelper = NotificationPermissionHelper(PermissionDeps(appComponent.localPreferencesProvider.get() as AppSettingsStore))
            interstitialAdLoader = activityComponent.dataStoreProvider.get() as InterstitialAdsManager
            inAppMessageController = appComponent.analyticsSource.get() as InAppMessageManager
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        injectDependencies()
    }

    override fun onDestroyView() {
        // The listener is removed by this class's simple name. The balance bar's animator is then
        // cancelled and loses its listeners, so no update runs against a gone view.
        interstitialAdLoader.removeListener(LobbyFragment::class.java.simpleName)
        (binding.pbBalance.valueAnimator).apply {
            cancel()
            removeAllUpdateListeners()
        }
        super.onDestroyView()
        // onViewCreated builds a new adapter for each view, so the old one is dropped here.
        adapter = null
    }

    /**
     * Views inflated through this inflater get a Hilt-wrapped context, which lets them reach the
     * fragment's component.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this)
        )
    }

    override fun onPause() {
        super.onPause()
        // The placeholder's shimmer stops while the screen is paused.
        binding.actionPlaceholder.shimmerLayout.stopShimmer()
    }

    override fun onResume() {
        super.onResume()
        val viewModel = viewModel
        AppLogger.debug()
        // A static flag on LobbyViewModel picks the path. When it is not ready, queued loading
        // work is drained. When it is ready, loading begins and the promo flow is collected.
        if (!LobbyViewModel.ready) {
            AppLogger.debug()
            LoadingState.drainQueue()
        } else {
            LoadingState.beginLoading()
            // The same flag object goes to both the onEach and the catch handlers, so the two
            // share one state.
            val processed = Ref.BooleanRef()
            AppLogger.debug()
            // The promo list's source (the lost PromoListLoader behind deps.tasks) stands nowhere: no promos.
            val flowUnwrapped = flowOf(emptyList<app.selvovo.game.PromoBanner>())
            // flowOn moves only the upstream emission to IO; onEach and catch run in
            // viewModelScope's context.
            val flowOnFlow = flowUnwrapped.flowOn(Dispatchers.IO)
            val sharedFlow1 = flowOnFlow.onEach(ShowEventsLambda(viewModel, processed)).catch(ErrorResetLambda(processed) as suspend kotlinx.coroutines.flow.FlowCollector<List<app.selvovo.game.PromoBanner>>.(Throwable) -> Unit)
            // Collection is tied to viewModelScope, so each resume starts another collector that
            // outlives this view.
            sharedFlow1.launchIn(viewModel.viewModelScope)
        }
        // Each load below is its own coroutine in viewModelScope's supervisor scope. The loads
        // finish in any order, and one failing does not cancel the others.
        viewModel.viewModelScope.launch(block = ViewModelSuspendLambda(viewModel, null, 29))
        viewModel.viewModelScope.launch { LobbyDataLoader(viewModel).loadTopApps() }
        viewModel.viewModelScope.launch { viewModel.syncTelegramAndTime() }
        viewModel.viewModelScope.launch { LobbyDataLoader(viewModel).loadBalance() }
        // One loader serves both the timer load and the challenge load. It holds only the view
        // model reference, so sharing it changes nothing.
        val lobbyDataLoader = LobbyDataLoader(viewModel)
        viewModel.viewModelScope.launch { lobbyDataLoader.loadTimerEnd() }
        viewModel.viewModelScope.launch(block = ViewModelSuspendLambda(viewModel, null, 12))
        viewModel.viewModelScope.launch(block = ViewModelSuspendLambda(viewModel, null, 8))
        viewModel.viewModelScope.launch { lobbyDataLoader.loadDailyChallenges() }
        viewModel.viewModelScope.launch(block = ViewModelSuspendLambda(viewModel, null, 6))
        Analytics.logEvent(LobbyEvent.LOBBY)
        AppLogger.debug()
        // Both in-app message fields are cleared on every resume.
        inAppMessageController.pendingKey = null
        inAppMessageController.currentMessage = null
        AnalyticsReporter.reportEvent(Lobby.lobby)
        AnalyticsTracker.trackScreen(RatingEvent.Lobby)
        // Asked with the Start source each time the screen resumes.
        notificationPermissionHelper.requestPermission(this, RequestSource.Start)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val localization = localization
        // Item clicks in the adapter go straight to the view model's execute.
        val d = ClickHandler { viewModel.execute(it) }
        adapter = MultiTypeAdapter(localization, d)
        // 0 is View.VISIBLE and 8 is View.GONE: the list shows and the shimmer placeholder hides
        // right away.
        binding.rvActions.visibility = 0
        binding.actionPlaceholder.root.visibility = 8
        AdSlotFragment.addSlotFragment(this, R.id.nativeSlot, AnalyticsScreen.Lobby, null)
        val rv = (binding).rvActions
        // Four columns; GridSpanSizeLookup decides for each item how many of them its cell spans.
        val gridLayoutManager = GridLayoutManager(rv.context, 4)
        gridLayoutManager.spanSizeLookup = GridSpanSizeLookup(rv)
        rv.layoutManager = gridLayoutManager
        rv.adapter = adapter
        // Change animations are off, so an updated item is redrawn in place instead of
        // cross-faded.
        rv.setItemAnimator(DefaultItemAnimator().apply {
            supportsChangeAnimations = false
        })
        val binding1 = binding!!
        val self = this
        // The five clickable views share one listener class, and each passes its own index from 0
        // to 4.
        binding1.vExperience.setOnClickListener(LobbyClickListener(self, 0))
        binding1.vBalance.setOnClickListener(LobbyClickListener(self, 1))
        // The lightning button's listener gets the list itself rather than the fragment.
        binding1.btnLightning.setOnClickListener(LightningClickListener(rv))
        binding1.tvFreeBalanceLabel.text = localization.getStringByKey(StringKeys.wallet_available)
        binding1.btnTrading.text = localization.getStringByKey(StringKeys.trading_begin)
        binding1.btnTrading.setOnClickListener(LobbyClickListener(self, 2))
        binding1.adsBlock.setOnClickListener(LobbyClickListener(self, 3))
        binding1.btnSettings.setOnClickListener(LobbyClickListener(self, 4))
        val viewModelState = viewModel
        val startedFlow = viewModelState.balanceFlow
        val lifecycleOwner = viewLifecycleOwner
        val scope = lifecycleOwner.lifecycleScope
        // All five collectors run in the view lifecycle's scope, so they stop when the view is
        // destroyed. The trailing index tells apart the flows that share a launcher class.
        scope.launch(block = CreatedLifecycleLauncher(this, startedFlow, null, this, 0))
        val viewModelBalance = viewModel.uiState
        val scope2 = viewLifecycleOwner.lifecycleScope
        scope2.launch(block = CreatedLifecycleLauncher(this, viewModelBalance, null, this, 1))
        val finishedState = viewModel.promosFlow
        val scope3 = viewLifecycleOwner.lifecycleScope
        scope3.launch(block = CreatedLifecycleLauncher(this, finishedState, null, this, 2))
        // receiveAsFlow hands each channel element to only one collector, so an event is delivered
        // once rather than replayed to a later view.
        val filteredState = viewModel.events.receiveAsFlow()
        val scope4 = viewLifecycleOwner.lifecycleScope
        scope4.launch(block = ResumedFlowLauncher(this, filteredState, null, this, 0))
        val errorState = viewModel.effects.receiveAsFlow()
        val scope5 = viewLifecycleOwner.lifecycleScope
        scope5.launch(block = ResumedFlowLauncher(this, errorState, null, this, 1))
    }

    /**
     * Hilt fragments can't move between activities, so a wrapper already built for another
     * activity fails this check.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val cw = contextWrapper
        Preconditions.checkState(
            cw == null || FragmentComponentManager.findActivity(cw) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        injectDependencies()
    }

    companion object
}
