/*
 * Shows one auction lot in two tabs, info and bets, along with a balance indicator, a native ad
 * slot, a finished-state panel and a countdown to the lot's end, with localization supplied
 * through Dagger Hilt. onCreate reads the tab argument to pick the screen event that onViewCreated
 * logs. onViewCreated then wires the click listeners and the ViewPager tabs, and starts three
 * view-lifecycle coroutines: one for the balance, one that reacts to uiState, and one that turns
 * view-model events into navigation. At most one countdown exists per started period, because
 * onStop cancels it and resets remainingMillis to -1, which lets the next uiState emission after a
 * restart build a new one.
 */
package app.selvovo.com.presentation.auction

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.auction.AuctionSyncContinuation
import localization.LocaleCompanion as LocaleManager
import app.ads4.AdSlotFragment
import app.game.proto.Analytics
import app.selvovo.com.R
import app.auction.AuctionClickListener
import app.auction.observeIndicators
import app.auction.ActionType as AuctionFragmentInjector
import app.auction.LotDetailViewModel
import ui.binding.MarketplaceBinding
import app.auction.AuctionFragmentBinder
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import app.auction.SelectionKind
import app.auction.PriceEvent
import app.auction.BetDialogArgs
import app.di.FragmentCImpl
import analytics.events.AuctionBetsEvent
import analytics.events.AuctionInfoEvent
import analytics.events.ScreenNameEvent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import localization.LocalizationManager
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import deals2.DealsTabSelectedListener
import localization.StringKeys
import app.ui.DealsPagerAdapter
import app.provider.Provider2
import app.analytics2.AnalyticsReporter
import app.analytics2.AuctionFinish
import analytics4.AnalyticsScreen
import com.google.android.material.tabs.TabLayoutMediator
import android.os.CountDownTimer as AuctionWonCountDown
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import ui.PortraitFragment
import dagger.hilt.internal.Preconditions

class AuctionFragment : PortraitFragment<MarketplaceBinding>(R.layout.auction_fragment),
    Provider2 {

    private val componentLock = Any()
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    /**
     * True when the context-fix flag is disabled; getContext() then keeps returning the wrapper
     * after detach.
     */
    private var contextReady = false
    private var componentContext: ContextWrapper? = null
    private var injected = false
    override val bindingInflater: (View) -> MarketplaceBinding = AuctionFragmentBinder::bind
    val viewModel by viewModels<LotDetailViewModel>()
    /**
     * -1 marks that no countdown is running. The uiState collector starts a timer only while the
     * value is -1, and onStop puts it back to -1.
     */
    private var remainingMillis = -1L
    private var countDownTimer: AuctionWonCountDown? = null
    /**
     * Parsed from the "tab" string argument in onCreate. A missing or non-numeric value gives 0.
     */
    var tabIndex = 0
    /**
     * Screen event logged in onViewCreated. It stays AUCTION_INFO for every tab index other than
     * 1.
     */
    var tabMode: ScreenNameEvent = AuctionInfoEvent.AUCTION_INFO

    private var pagerAdapter: DealsPagerAdapter? = null
    var auctionStarted = false

    /**
     * Double-checked locking: only the first caller that sees null creates the manager, and later
     * calls reuse it.
     */
    override fun provide(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Runs its body only once; later attaches keep the first wrapper and flag.
     */
    private fun initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private fun inject() {
        if (!injected) {
            injected = true
            // Only localization is injected here. The flag is set first so the second onAttach
            // overload skips the lookup, and the cast chain throws ClassCastException if the
            // component is not a FragmentCImpl.
            localization = (provide() as AuctionFragmentInjector as FragmentCImpl).appComponent.localizationProvider.get() as LocalizationManager
        }
    }

    /**
     * Returns null only while detached with contextReady false. Otherwise it returns the wrapper,
     * creating it if needed.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !contextReady) {
            null
        } else {
            initComponentContext()
            componentContext
        }
    }

    /**
     * Wraps the default factory so viewModels() can build the Hilt-supplied LotDetailViewModel.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        inject()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabIndex = arguments?.getString("tab")?.toIntOrNull() ?: 0
        // A tab of "1" gives tabIndex 1 and AUCTION_BETS. A tab of "2" gives tabIndex 2 but leaves
        // tabMode at AUCTION_INFO, and "x" gives 0.
        when (tabIndex) {
            0 -> {
                tabMode = AuctionInfoEvent.AUCTION_INFO
            }

            1 -> {
                tabMode = AuctionBetsEvent.AUCTION_BETS
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only drops the reference; the timer itself is cancelled in onStop.
        countDownTimer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapter with the view means the next view gets a fresh adapter whose
        // payload is null, so the uiState collector fills it again.
        pagerAdapter = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater into a component wrapper lets views inflated here reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen reloads the lot.
        viewModel.refreshLotDetail()
    }

    override fun onStart() {
        super.onStart()
        // Reads the current state synchronously. If the lot has already finished, both finish
        // events are sent again on every start.
        if (viewModel.uiState.value.isFinished) {
            AnalyticsReporter.reportEvent(AuctionFinish.INSTANCE)
            AnalyticsTracker.trackScreen(RatingEvent.AuctionFinish)
        }
    }

    override fun onStop() {
        // Cancelling stops the ticks while the screen is stopped. Resetting remainingMillis lets
        // the collector, which resumes at STARTED, build a new timer from the lot's end time.
        countDownTimer?.cancel()
        remainingMillis = -1
        super.onStop()
    }

    /**
     * androidx's onAttach(Context) calls this overload from its super call. So the first attach
     * creates the wrapper and injects here, and the later calls in onAttach(Context) do nothing.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A retained fragment must not be re-attached to a different activity.
        val wrapper = componentContext
        // True on first attach, when no wrapper exists. Afterwards the wrapper's activity must be
        // the same instance, or checkArgument throws IllegalArgumentException.
        val sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity
        Preconditions.checkArgument(
            sameActivity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained."
        )
        initComponentContext()
        inject()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.log(tabMode)
        // Adds the ad fragment into the nativeSlot container, tagged with the Auction screen.
        AdSlotFragment.addSlotFragment(this, R.id.nativeSlot, AnalyticsScreen.Auction, null)
        binding!!.run {

            logo.setOnClickListener(AuctionClickListener(this@AuctionFragment, 0))

            statusText.text = localization.getStringByKey(StringKeys.auction_detail_title)
            subtitleView.text = localization.getStringByKey(StringKeys.user_balance_free)
        }

        binding!!.contentBinding.run {
            val button = primaryView as MaterialButton
            button.setOnClickListener(AuctionClickListener(this@AuctionFragment, 1))
            (titleView as TextView).text = localization.getStringByKey(StringKeys.auction_finished)
            (secondaryView as TextView).text = localization.getStringByKey(StringKeys.auction_finished_desc)
            button.text = localization.getStringByKey(StringKeys.close)
            button.setOnClickListener(AuctionClickListener(this@AuctionFragment, 2))
        }

        binding!!.run {

            pagerAdapter = DealsPagerAdapter(this@AuctionFragment)
            // With two pages and a limit of 2, both tab pages stay created while switching.
            pager.offscreenPageLimit = 2
            pager.adapter = pagerAdapter

            // The lost tab titles (gp 21): the lot's info, its bets.
            TabLayoutMediator(tabLayout, pager) { tab, position ->
                tab.text = localization.getStringByKey(if (position == 0) StringKeys.auction_title else StringKeys.auction_bet)
            }.attach()
            tabLayout.addOnTabSelectedListener(DealsTabSelectedListener(this@AuctionFragment, 5))
        }

        // Captured once as a non-null local, so the coroutines below keep using this view's
        // binding instead of re-reading the nullable property.
        val binding = binding!!

        val balanceState = viewModel.balanceFlow
        // Runs until the view lifecycle scope is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { observeIndicators(balanceState, binding) }

        val uiState = viewModel.uiState
        // The lost state collector (StateCollectTask 20): the finished view, the pages once the lot is loaded, and while
        // started the lot's countdown to its end, as MultiPurposeCountDownTimer's case 7 (out) counts it: the time left,
        // then the lot finished.
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels this collection whenever the view drops below STARTED and
            // restarts it at each start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { uiState.collect { state ->
                binding.contentBinding.rootGroup.isVisible = state.isFinished
                val adapter = pagerAdapter
                // Once payload holds the lot id, this branch never runs again for the same
                // adapter, so the pages are rebuilt only once per view.
                if (state.detail != null && adapter != null && adapter.payload == null) {
                    adapter.payload = state.detail.item.id
                    adapter.notifyDataSetChanged()
                }
                // Starts a timer only for a loaded lot that has not finished and has no countdown
                // running.
                if (state.detail != null && !state.isFinished && remainingMillis == -1L) {
                    // If activeTo is 90 seconds after now, this gives 90000. A past activeTo gives
                    // a negative value, and CountDownTimer then calls onFinish at once.
                    remainingMillis = state.detail.item.activeTo.time - System.currentTimeMillis()
                    countDownTimer = object : AuctionWonCountDown(remainingMillis, 1000L) {
                        override fun onTick(millisUntilFinished: Long) {
                            // With 3725000 ms left, the time is 3725 s, shown as 01:02:05
                            // (3725/3600=1, 3725/60%60=2, 3725%60=5). Hours are not wrapped, so
                            // 100 hours shows as 100.
                            binding.footerText.text = String.format(LocaleManager.getCurrentLocale(), "%02d:%02d:%02d",
                                millisUntilFinished / 1000 / 3600, millisUntilFinished / 1000 / 60 % 60, millisUntilFinished / 1000 % 60)
                        }

                        override fun onFinish() {
                            // Launched in the view model's scope rather than the view's, so this
                            // work is not tied to the view's lifetime.
                            viewModel.viewModelScope.launch(block = AuctionSyncContinuation(viewModel, null, 3))
                        }
                    }.start()
                }
            } }
        }

        // receiveAsFlow delivers each channel event to only one collector, and an event is
        // consumed once it is received.
        val events = viewModel.eventBus.receiveAsFlow()
        // The lost event collector (SuspendTaskLambda 22): the rules open, the close leaves, the bet opens the bet dialog.
        viewLifecycleOwner.lifecycleScope.launch {
            events.collect { event ->
                when (event) {
                    // Any event other than these three kinds falls to the else branch and is
                    // ignored.
                    SelectionKind.FIRST -> androidx.navigation.fragment.NavHostFragment.findNavController(this@AuctionFragment).navigate(R.id.openAuctionRules)
                    SelectionKind.SECOND -> androidx.navigation.fragment.NavHostFragment.findNavController(this@AuctionFragment).popBackStack()
                    is PriceEvent -> androidx.navigation.fragment.NavHostFragment.findNavController(this@AuctionFragment).navigate(BetDialogArgs(event.code, event.price))
                    else -> Unit
                }
            }
        }
    }
}
