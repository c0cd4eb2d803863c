package app.selvovo.com.presentation.home.lobby

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import ads.AdUnit
import ads.EventTracker
import ads.NativeAdBinder
import ads.NativeBannerAdController
import analytics.ServiceAnalyticsFirebase
import app.selvovo.com.R
import app.selvovo.com.presentation.settings.notification.permission.RequestSource
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import databinding.HomeLobbyFragmentBinding
import decoration.SpacingItemDecoration
import events.AnalyticsEvent
import events.FirebaseEvent
import events.ScreenEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import localization.Strings
import lobby.BaseFragment
import lobby.LobbyAdapter
import lobby.LobbyEvent
import notifications.NotificationPermissionHelper
import timber.log.Timber
import tracking.TrackEvent
import tracking.TrackScreen
import tracking.Tracker

/**
 * Lobby screen: a two-column grid of lobby items, a native banner ad, and click handlers that
 * forward to LobbyViewModel. Screen analytics are logged on every start.
 */
class LobbyFragment : BaseFragment<HomeLobbyFragmentBinding>(R.layout.home_lobby_fragment) {

    private val viewModel by viewModels<LobbyViewModel>()

    override val bindingFactory: (View) -> HomeLobbyFragmentBinding = HomeLobbyFragmentBinding::bind

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var nativeBannerAdController: NativeBannerAdController

    @Inject
    lateinit var notificationPermissionHelper: NotificationPermissionHelper

    private var adapter: LobbyAdapter? = null

    private var lifecycleObserver: NavController.OnDestinationChangedListener? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter holds view callbacks, so it is released with the view. Collectors use
        // adapter?. and drop updates that arrive after this.
        adapter = null
    }

    override fun onPause() {
        super.onPause()

        // The listener is null until the started block below has run. Removing it here undoes that
        // registration.
        lifecycleObserver?.let {
            findNavController().removeOnDestinationChangedListener(it)
        }
    }

    override fun onStart() {
        super.onStart()

        // Repeated starts log the screen only when a different screen was logged in between.
        logFirebaseEvent(ScreenEvent.Lobby)
        Tracker.track(TrackScreen.Lobby)
        // Asks for notification permission on each start, tagged with the Start source.
        notificationPermissionHelper.request(this, RequestSource.Start)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = LobbyAdapter(localization, clickListener = { action ->
            when (action) {
                LobbyEvent.Deals -> {
                    Tracker.track(TrackEvent.Lobby.Deals)
                    viewModel.viewModelScope.launch { viewModel.onDeals() }
                }

                is LobbyEvent.Item -> {
                    Tracker.track(TrackEvent.Lobby.Item)
                    logFirebaseEvent(AnalyticsEvent.Lobby.Item)

                    // The click does nothing beyond analytics when no item is selected, because
                    // the tracking calls above still run.
                    viewModel.selectedItem?.let { item ->
                        viewModel.viewModelScope.launch { viewModel.onItem(item) }
                    }
                }

                LobbyEvent.Settings -> {
                    viewModel.viewModelScope.launch { viewModel.onSettings() }
                }

                LobbyEvent.Premium -> {
                    Tracker.track(TrackEvent.Lobby.Premium)
                    logFirebaseEvent(AnalyticsEvent.Lobby.Premium)
                    viewModel.viewModelScope.launch { viewModel.onPremium() }
                }

                is LobbyEvent.Wallet -> {
                    Tracker.track(TrackEvent.Lobby.Wallet)
                    viewModel.viewModelScope.launch { viewModel.onWallet() }
                }

                LobbyEvent.Trading -> {
                    viewModel.viewModelScope.launch { viewModel.onTrading() }
                }

                is LobbyEvent.Promotion -> {
                    Tracker.track(TrackEvent.Lobby.Promotion)
                    viewModel.viewModelScope.launch { viewModel.onPromotion() }
                }

                LobbyEvent.Rewards -> {
                    viewModel.viewModelScope.launch { viewModel.onRewards() }
                }

                is LobbyEvent.Rating -> {
                    logFirebaseEvent(AnalyticsEvent.Lobby.Rating)
                    Tracker.track(TrackEvent.Lobby.Rating)

                    // As with items, the tracking runs even when no rating position is set, and
                    // then nothing is opened.
                    viewModel.ratingPosition?.let { position ->
                        viewModel.viewModelScope.launch { viewModel.onRatingSelected(position) }
                    }
                }

                LobbyEvent.Profile -> {
                    Tracker.track(TrackEvent.Lobby.Profile)
                    logFirebaseEvent(AnalyticsEvent.Lobby.Profile)
                    viewModel.viewModelScope.launch { viewModel.onProfile() }
                }

                LobbyEvent.Deposit -> {
                    logFirebaseEvent(AnalyticsEvent.Lobby.Deposit)
                    Tracker.track(TrackEvent.Lobby.Deposit)
                    viewModel.viewModelScope.launch { viewModel.onDeposit() }
                }
            }
        })

        // The banner stays hidden until an ad loads, and it is hidden again if loading fails.
        binding.lobbyAdsBanner.root.isGone = true

        val nativeView = binding.lobbyAdsBanner.nativeView
        // Loading is bound to the view lifecycle. The second callback destroys the native view and
        // the third hides the banner.
        nativeBannerAdController.load(
            viewLifecycleOwner,
            AdUnit.Native.Banner.Lobby,
            { ad ->
                binding.lobbyAdsBanner.root.isVisible = true

                NativeAdBinder.bind(nativeView, ad)
            },
            { nativeView.destroy() },
            {
                binding.lobbyAdsBanner.root.isGone = true
            })

        binding.recyclerView.apply {
            // Two columns per row.
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@LobbyFragment.adapter
            // Change animations are off, so updated items are redrawn in place without a
            // crossfade.
            itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
            val offset = resources.getDimensionPixelOffset(R.dimen.content_offset)
            addItemDecoration(SpacingItemDecoration(offset, 0, 0))
        }

        binding.rewardRegistrationText.text = localization.getString(Strings.reward_registration)

        binding.rewardRegistrationButton.setOnClickListener { viewModel.onRewardRegistrationClick() }
        binding.tradingBeginButton.text = localization.getString(Strings.trading_begin)
        binding.dealsTitle.text = localization.getString(Strings.lobby_deals)
        binding.premiumTitle.text = localization.getString(Strings.lobby_premium)
        binding.walletInvestedTitle.text = localization.getString(Strings.wallet_invested)
        binding.walletAvailableTitle.text = localization.getString(Strings.wallet_available)
        binding.ratingTitle.text = localization.getString(Strings.lobby_rating)

        binding.profileButton.setOnClickListener { viewModel.onProfileClick() }
        binding.walletButton.setOnClickListener { viewModel.onWalletClick() }
        binding.tradingBeginButton.setOnClickListener { viewModel.onTradingClick() }
        binding.settingsButton.setOnClickListener { viewModel.onSettingsClick() }
        binding.dealsButton.setOnClickListener { viewModel.onDealsClick() }
        binding.ratingButton.setOnClickListener { viewModel.onRatingClick() }
        binding.itemButton.setOnClickListener { viewModel.onItemClick() }
        binding.depositButton.setOnClickListener { viewModel.onDepositClick() }
        binding.rewardsButton.setOnClickListener { viewModel.onRewardsClick() }

        viewModel.viewModelScope.launch {
            viewModel.load()
        }

        // A rating of -1 shows the "rating" label instead of a number. For example, 12 shows "12".
        viewModel.rating
            .onEach { value ->
                binding.ratingTitle.text = if (value == -1) {
                    localization.getString(Strings.lobby_rating)
                } else {
                    value.toString()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.rewardsAvailable
            .onEach { value ->
                binding.rewardsButton.isSelected = value
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The flow value can be null. Only an explicit true enables the deposit button.
        viewModel.depositEnabled
            .onEach { value ->
                binding.depositButton.isEnabled = value == true
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.uiEvents.asSharedFlow()
            .onEach { value ->
                when (value) {
                    is LobbyUi.Error -> {
                        // Only errors flagged tryAgain trigger a reload. Other errors are ignored
                        // here.
                        if (value.tryAgain) {
                            viewModel.viewModelScope.launch {
                                viewModel.load()
                            }
                        }
                    }

                    is LobbyUi.Content -> {
                        // The adapter is null once the view is destroyed, and the list is dropped
                        // then.
                        adapter?.submitList(value.items)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.exampleDeal.collect { deal ->
                adapter?.submitExample(listOfNotNull(deal))
            }
        }

        lifecycleScope.launchWhenStarted {
            val destinationChangedListener =
                NavController.OnDestinationChangedListener { _, _, _ -> }

            // The reference is kept so onPause can remove this same listener instance.
            lifecycleObserver = destinationChangedListener
            findNavController().addOnDestinationChangedListener(destinationChangedListener)
        }
    }

    // Sends the event to Firebase Analytics; a screen event equal to the last one logged is skipped.
    private fun logFirebaseEvent(event: FirebaseEvent) {
        // Only screen events are de-duplicated, against a last-screen value shared through
        // ServiceAnalyticsFirebase. Returning here after another screen was logged records Lobby
        // again; other events are always sent.
        if (event is ScreenEvent) {
            if (event == ServiceAnalyticsFirebase.lastScreen) {
                return
            }
            ServiceAnalyticsFirebase.lastScreen = event
        }
        Timber.tag("ServiceAnalyticsFirebase")
        Timber.d(event.toString())
        // The event's params are spread as key/value pairs into the Bundle.
        Firebase.analytics.logEvent(event.name, bundleOf(*event.params))
    }
}
