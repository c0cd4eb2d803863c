/*
 * Drives the lobby screen: on start it logs the screen to Firebase and the tracker and requests
 * notification permission, and on view creation it wires a two-column grid adapter, a native
 * banner ad, localized texts, button clicks and several view-model flows into the views. Click
 * handlers log analytics and then launch view-model actions in viewModelScope, while results come
 * back as flows collected in the view lifecycle. Profile and rewards state take a chain of small
 * classes (launcher, launch job, collect job, collector) whose emit writes the bindings.
 * Navigation events from vm().sharedFlow go to NavigationCollector, which maps each event to a
 * navigation action. Firebase logging removes duplicates through state shared in
 * ServiceAnalyticsFirebase.
 */
package app.selvovo.com.presentation.home.lobby

import ads.RewardedAdController
import analytics.ServiceAnalyticsFirebase
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.selvovo.com.R
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.presentation.home.lobby.LobbyViewModel.LobbyEvent
import app.selvovo.com.presentation.util.localization.Localization
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import databinding.HomeLobbyFragmentBinding
import events.AnalyticsEvent
import events.AnalyticsEvents
import events.UniqueAnalyticsEvent
import global.GlobalDirections
import global.LoginDirections
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import lifecycle.collectIn
import lobby.BannerItem
import lobby.HomeLobbyAdapter
import lobby.LobbyFragmentDirections
import main.MainDirections
import navigation.findNavController
import navigation.navigateGlobalAction
import navigation.navigateSafely
import timber.log.Timber
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import ads.AdUnit
import ads.EventTracker
import ads.NativeAdBinder
import ads.NativeBannerAdController
import app.selvovo.com.presentation.settings.notification.permission.RequestSource
import decoration.SpacingItemDecoration
import events.FirebaseEvent
import events.ScreenEvent
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import localization.Strings
import lobby.BaseFragment
import lobby.LobbyAdapter
import lobby.LobbyEvent as LobbyClickEvent
import notifications.NotificationPermissionHelper
import tracking.TrackEvent
import tracking.TrackScreen
import tracking.Tracker

@AndroidEntryPoint
class LobbyFragment : BaseFragment<HomeLobbyFragmentBinding>(R.layout.home_lobby_fragment) {

    /**
     * The view model is scoped to this fragment, so it and its viewModelScope outlive a destroyed
     * and recreated view.
     */
    val viewModel by viewModels<LobbyViewModel>()

    override val bindingFactory: (View) -> HomeLobbyFragmentBinding = HomeLobbyFragmentBinding::bind

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var nativeBannerAdController: NativeBannerAdController

    @Inject
    lateinit var notificationPermissionHelper: NotificationPermissionHelper

    /**
     * Built in onViewCreated and cleared in onDestroyView; every later use goes through ?. so list
     * updates that arrive without a view are dropped.
     */
    private var lobbyAdapter: LobbyAdapter? = null

    /**
     * Keeps the listener registered from onViewCreated so that onPause can remove that same
     * instance from the nav controller.
     */
    private var lifecycleObserver: NavController.OnDestinationChangedListener? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, so the adapter tied to the old RecyclerView
        // is released here.
        lobbyAdapter = null
    }

    override fun onPause() {
        super.onPause()

        // Null until the started block in onViewCreated has run, and in that case there is nothing
        // to remove.
        lifecycleObserver?.let {
            findNavController().removeOnDestinationChangedListener(it)
        }
    }

    override fun onStart() {
        super.onStart()

        // Because logFirebaseEvent skips a repeated screen event, returning here with no other
        // screen logged in between sends nothing to Firebase, while Tracker.track is called on
        // every start.
        logFirebaseEvent(ScreenEvent.Lobby)
        Tracker.track(TrackScreen.Lobby)
        notificationPermissionHelper.request(this, RequestSource.Start)
    }


    // Sends the event to Firebase Analytics; a screen event equal to the last one logged is skipped.
    private fun logFirebaseEvent(event: FirebaseEvent) {
        // Example: Lobby is logged on first start and lastScreen becomes Lobby, a second start is
        // skipped, and after another screen is logged Lobby is logged again. Events that are not
        // screen events are always sent.
        if (event is ScreenEvent) {
            if (event == ServiceAnalyticsFirebase.lastScreen) {
                return
            }
            ServiceAnalyticsFirebase.lastScreen = event
        }
        Timber.tag("ServiceAnalyticsFirebase")
        Timber.d(event.toString())
        // The event's params array is spread into bundleOf, so each pair becomes one bundle entry.
        Firebase.analytics.logEvent(event.name, bundleOf(*event.params))
    }


    @Inject
    lateinit var rewardedAdController: RewardedAdController

    /**
     * RewardsCollector returns early while this is null, so reward updates are ignored until it is
     * set.
     */
    var adapter: HomeLobbyAdapter? = null

    /**
     * NavigationCollector removes this listener from the fragment's nav controller before it
     * handles each navigation event.
     */
    var pendingNavigation: NavController.OnDestinationChangedListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both launchers start their collection before lobbyAdapter exists. They write only to
        // bindings and to the adapter field, not to lobbyAdapter.
        profileLauncher()
        rewardsLauncher()

        lifecycleScope.launch {
            viewLifecycleOwner.collectIn {
                // Every navigation event emitted on sharedFlow is passed to one
                // NavigationCollector that holds this fragment.
                vm().sharedFlow.collect(NavigationCollector(this@LobbyFragment))
            }
        }

        // Each branch first records tracking or Firebase events where it has them, then launches
        // the matching view-model call in viewModelScope, so that call is not cancelled when the
        // view is destroyed.
        lobbyAdapter = LobbyAdapter(localization, clickListener = { action ->
            when (action) {
                LobbyClickEvent.Deals -> {
                    Tracker.track(TrackEvent.Lobby.Deals)
                    viewModel.viewModelScope.launch { viewModel.onDeals() }
                }

                is LobbyClickEvent.Item -> {
                    Tracker.track(TrackEvent.Lobby.Item)
                    logFirebaseEvent(AnalyticsEvent.Lobby.Item)

                    // Tracking runs before this check, so a click with no selectedItem is still
                    // logged but launches nothing.
                    viewModel.selectedItem?.let { item ->
                        viewModel.viewModelScope.launch { viewModel.onItem(item) }
                    }
                }

                LobbyClickEvent.Settings -> {
                    viewModel.viewModelScope.launch { viewModel.onSettings() }
                }

                LobbyClickEvent.Premium -> {
                    Tracker.track(TrackEvent.Lobby.Premium)
                    logFirebaseEvent(AnalyticsEvent.Lobby.Premium)
                    viewModel.viewModelScope.launch { viewModel.onPremium() }
                }

                is LobbyClickEvent.Wallet -> {
                    Tracker.track(TrackEvent.Lobby.Wallet)
                    viewModel.viewModelScope.launch { viewModel.onWallet() }
                }

                LobbyClickEvent.Trading -> {
                    viewModel.viewModelScope.launch { viewModel.onTrading() }
                }

                is LobbyClickEvent.Promotion -> {
                    Tracker.track(TrackEvent.Lobby.Promotion)
                    viewModel.viewModelScope.launch { viewModel.onPromotion() }
                }

                LobbyClickEvent.Rewards -> {
                    viewModel.viewModelScope.launch { viewModel.onRewards() }
                }

                is LobbyClickEvent.Rating -> {
                    logFirebaseEvent(AnalyticsEvent.Lobby.Rating)
                    Tracker.track(TrackEvent.Lobby.Rating)

                    // As with Item, the click is logged even when ratingPosition is null, and no
                    // rating call is made in that case.
                    viewModel.ratingPosition?.let { position ->
                        viewModel.viewModelScope.launch { viewModel.onRatingSelected(position) }
                    }
                }

                LobbyClickEvent.Profile -> {
                    Tracker.track(TrackEvent.Lobby.Profile)
                    logFirebaseEvent(AnalyticsEvent.Lobby.Profile)
                    viewModel.viewModelScope.launch { viewModel.onProfile() }
                }

                LobbyClickEvent.Deposit -> {
                    logFirebaseEvent(AnalyticsEvent.Lobby.Deposit)
                    Tracker.track(TrackEvent.Lobby.Deposit)
                    viewModel.viewModelScope.launch { viewModel.onDeposit() }
                }
            }
        })

        // The banner stays hidden until an ad has been bound, so no empty ad frame shows while
        // loading or after a failure.
        binding.lobbyAdsBanner.root.isGone = true

        val nativeView = binding.lobbyAdsBanner.nativeView
        // The first callback shows the banner and binds the loaded ad into nativeView, the second
        // destroys nativeView, and the third hides the banner again.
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
            // Two columns. SpacingItemDecoration below adds the content_offset dimension, read in
            // pixels, between items.
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@LobbyFragment.lobbyAdapter
            // With change animations off, an item whose content changes is redrawn in place
            // instead of cross-fading.
            itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
            val offset = resources.getDimensionPixelOffset(R.dimen.content_offset)
            addItemDecoration(SpacingItemDecoration(offset, 0, 0))
        }

        binding.rewardRegistrationText.text = localization.getString(Strings.reward_registration)

        // These buttons call view-model methods directly, separate from the adapter's
        // clickListener path, which uses the onX suspend calls.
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
            // Runs in viewModelScope. An Error event with tryAgain set starts the same load again
            // below.
            viewModel.load()
        }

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

        viewModel.depositEnabled
            .onEach { value ->
                binding.depositButton.isEnabled = value == true
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.uiEvents.asSharedFlow()
            .onEach { value ->
                when (value) {
                    is LobbyUi.Error -> {
                        // An error without tryAgain changes nothing on screen and leaves the
                        // current list in place.
                        if (value.tryAgain) {
                            viewModel.viewModelScope.launch {
                                viewModel.load()
                            }
                        }
                    }

                    is LobbyUi.Content -> {
                        // submitList replaces the grid content with the items from the latest
                        // Content event.
                        lobbyAdapter?.submitList(value.items)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.exampleDeal.collect { deal ->
                lobbyAdapter?.submitExample(listOfNotNull(deal))
            }
        }

        // The block runs once the fragment reaches STARTED. The listener's body ignores all three
        // arguments, and it is stored before it is added so that onPause can remove the same
        // instance.
        lifecycleScope.launchWhenStarted {
            val destinationChangedListener =
                NavController.OnDestinationChangedListener { _, _, _ -> }

            lifecycleObserver = destinationChangedListener
            findNavController().addOnDestinationChangedListener(destinationChangedListener)
        }
    }

    /**
     * Collects the user state and writes profile views. The receiver Fragment and LobbyFragment
     * are the same instance in the call from onViewCreated.
     */
    private fun Fragment.profileLauncher() {
        val job = ProfileLaunchJob(
            fragment = this,
            flow = vm().userState,
            fragmentRef = this@LobbyFragment,
        )

        lifecycleScope.launch { job.run() }
    }

    /**
     * Same chain as profileLauncher, but for vm().state: each ActionsState is turned into a list
     * for the adapter field.
     */
    private fun Fragment.rewardsLauncher() {
        lifecycleScope.launch {
            RewardsLaunchJob(
                fragment = this@rewardsLauncher,
                flow = vm().state,
                fragmentRef = this@LobbyFragment,
            ).run()
        }
    }

    /**
     * Ties collection to the fragment's viewLifecycleOwner through collectIn, and creates a new
     * ProfileCollectJob for each run of that block.
     */
    private class ProfileLaunchJob(
        private val fragment: Fragment,
        private val flow: Flow<LobbyViewModel.UserState>,
        private val fragmentRef: LobbyFragment,
    ) {
        suspend fun run() {
            fragment.viewLifecycleOwner
                .collectIn { ProfileCollectJob(flow, fragmentRef).run() }
        }
    }

    /**
     * Suspends for as long as the flow keeps emitting, passing each UserState to one
     * ProfileCollector.
     */
    private class ProfileCollectJob(
        private val flow: Flow<LobbyViewModel.UserState>,
        private val fragment: LobbyFragment,
    ) {
        suspend fun run(): Unit =
            flow.collect(ProfileCollector(fragment))
    }

    /**
     * Writes one UserState into the fragment's binding each time a state is emitted. Fields not
     * set in a branch keep their earlier values.
     */
    private class ProfileCollector(
        private val fragment: LobbyFragment,
    ) : FlowCollector<LobbyViewModel.UserState> {
        override suspend fun emit(value: LobbyViewModel.UserState) {
            val userState = value

            with(fragment.binding) {
                if (userState.isGuest) {
                    // For a guest only the flag is hidden. Name, level and avatar views are left
                    // as they were, while the bonus block below still runs.
                    ivFlag.isVisible = false
                } else {
                    // A blank or empty name falls back to the localized user_guest string, and
                    // that value feeds both tvName and the avatar.
                    val name = userState.name.takeIf { it.isNotBlank() }
                        ?: fragment.localization.getString(R.string.user_guest)
                    // A level of 0 or less leaves levelText unchanged instead of clearing it.
                    if (userState.level > 0) {
                        levelText.text = fragment.localization.getString(
                            R.string.level_number,
                            userState.level.toString(),
                        )
                    }
                    if (userState.progress >= 0f) {
                        // Progress from 0 to 1 becomes a whole percentage; toInt truncates, so
                        // 0.756 gives 75. Negative values skip the update.
                        levelProgress.progress = (userState.progress * 100).toInt()
                    }
                    tvName.text = name
                    val bgColor =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.profile_photo_background,
                            ),
                        )
                    avatar.backgroundTintList = bgColor
                    // The avatar receives the resolved name and the photo from the state; the
                    // flag, name color and icons come from the same items helpers.
                    userState.items.ifNotNullAvatar(avatar, name, userState.photo)
                    userState.items.setFlag(ivFlag)
                    userState.items.setNameColor(tvName, R.color.text_normal)
                    userState.items.setIcons(ivIcon1, ivIcon2, ivIcon3)

                    val player =
                        if (userState.userWithUs != 0) {
                            fragment.localization.getString(
                                R.string.user_with_us,
                                userState.userWithUs,
                            )
                        } else {
                            ""
                        }
                    userCountText.text = player
                }

                run {
                    // The grouping pattern has at most two decimals, and RoundingMode.DOWN
                    // truncates. For a locale with comma grouping and a dot decimal, 1234.567
                    // becomes "+ $1,234.56" and 3 becomes "+ $3".
                    val df =
                        DecimalFormat(
                            "###,##0.##",
                            DecimalFormatSymbols(Localization.getLocale()),
                        ).apply {
                            roundingMode = RoundingMode.DOWN
                        }
                    bonusText.text = "+ $" + df.format(userState.bonus)
                    // Premium hides the registration bonus and shows vgPremium instead, so the two
                    // groups are never visible together.
                    vgRegBonus.isVisible = userState.hasRegBonus && !userState.isPremium
                    vgPremium.isVisible = userState.isPremium
                    vHasUnreadMessages.isVisible = userState.hasUnreadMessages
                }
            }
        }
    }

    /**
     * Mirrors ProfileLaunchJob for ActionsState, creating a RewardsCollectJob each time the
     * collectIn block runs.
     */
    private class RewardsLaunchJob(
        private val fragment: Fragment,
        private val flow: Flow<LobbyViewModel.ActionsState>,
        private val fragmentRef: LobbyFragment,
    ) {
        suspend fun run() {
            fragment.viewLifecycleOwner
                .collectIn { RewardsCollectJob(flow, fragmentRef).run() }
        }
    }

    /**
     * Suspends while the state flow emits, handing each ActionsState to one RewardsCollector.
     */
    private class RewardsCollectJob(
        private val flow: Flow<LobbyViewModel.ActionsState>,
        private val fragment: LobbyFragment,
    ) {
        suspend fun run(): Unit =
            flow.collect(RewardsCollector(fragment))
    }

    private class RewardsCollector(
        private val fragment: LobbyFragment,
    ) : FlowCollector<LobbyViewModel.ActionsState> {
        override suspend fun emit(value: LobbyViewModel.ActionsState) {
            // A missing adapter drops this emission entirely. Later states are still processed
            // once adapter is set.
            val adapter = fragment.adapter ?: return

            // Reward items get the current reward amount of the rewarded ad.
            val items = value.items
                .map { item ->
                    if (item is BannerItem.RewardItem) {
                        // The item is rebuilt with its id and with the current value of
                        // rewardAmount, read at the moment of emission. Later changes to the
                        // amount only show after the next state emission.
                        BannerItem.RewardItem(
                            item.id,
                            fragment.rewardedAdController
                                .rewardAmount
                                .value
                                .toLong(),
                        )
                    } else {
                        item
                    }
                }

            // The comparison uses list equality, so an identical list skips both the assignment
            // and notifyDataChanged.
            if (adapter.items != items) {
                adapter.items = items
                adapter.notifyDataChanged()
            }
        }
    }

    /**
     * Turns each LobbyEvent into a navigation call. Most events use the activity's nav controller,
     * and Login, Deposit, Refresh and Retry use the fragment's own controller.
     */
    private class NavigationCollector(
        private val fragment: LobbyFragment,
    ) : FlowCollector<LobbyEvent> {
        override suspend fun emit(value: LobbyEvent) {
            val event = value

            // The pending listener is removed before the when runs, for every event, including
            // those that fall through to else.
            val listener = fragment.pendingNavigation
            if (listener != null) {
                fragment.findNavController().removeOnDestinationChangedListener(listener)
            }

            when (event) {
                LobbyEvent.Share -> {
                    fragment.requireActivity().findNavController()
                        .navigateSafely(MainDirections.ShareAction(0, 10))
                }
                is LobbyEvent.OpenUrl -> {
                    fragment.requireActivity().findNavController()
                        .navigateSafely(GlobalDirections.WebAction(event.url))
                }
                LobbyEvent.Rules -> {
                    fragment.requireActivity().findNavController()
                        .navigateSafely(MainDirections.RulesAction(0))
                }
                LobbyEvent.OpenSettings -> {
                    fragment.requireActivity().findNavController()
                        .navigateSafely(ActionOnlyNavDirections(R.id.openSettings))
                }
                LobbyEvent.Close -> {
                    fragment.requireActivity().findNavController()
                        .navigateSafely(MainDirections.closeAction())
                }
                LobbyEvent.Support -> {
                    fragment.requireActivity().findNavController()
                        .navigateSafely(ActionOnlyNavDirections(R.id.navToLootBox))
                }
                LobbyEvent.Dismiss -> {
                    fragment.requireActivity().findNavController()
                        .navigateSafely(MainDirections.dismissAction())
                }
                LobbyEvent.Unknown -> {
                    fragment.requireActivity().findNavController()
                        .navigateSafely(ActionOnlyNavDirections(R.id.openMessages))
                }
                LobbyEvent.Logout -> {
                    fragment.requireActivity().findNavController()
                        .navigateSafely(MainDirections.LogoutAction(null))
                }
                is LobbyEvent.Login -> {
                    // Uses the fragment's nav controller and passes the literal "profile" to
                    // LoginAction.
                    fragment.findNavController()
                        .navigateSafely(LoginDirections.LoginAction("profile"))
                }
                LobbyEvent.Back -> {
                    fragment.requireActivity().findNavController()
                        .navigateSafely(ActionOnlyNavDirections(R.id.navToBattle))
                }
                LobbyEvent.Profile -> {
                    AnalyticsEvents.Lobby.Profile.trackEvent()

                    // Logs the unique Profile event first, then looks up the controller by the
                    // nav_host_fragment id instead of the activity default.
                    fragment.requireActivity().findNavController(R.id.nav_host_fragment)
                        .navigateSafely(GlobalDirections.openProfile())
                }
                LobbyEvent.Withdraw -> {
                    fragment.requireActivity().findNavController()
                        .navigateSafely(ActionOnlyNavDirections(R.id.openBalance))
                }
                is LobbyEvent.Idle -> {
                    fragment.requireActivity().findNavController()
                        .navigateSafely(MainDirections.IdleAction(0))
                }
                LobbyEvent.Chat -> {
                    AnalyticsEvents.Lobby.Chat.trackEvent()

                    // Unlike the other branches, Chat uses navigateGlobalAction with a global
                    // action id.
                    fragment.requireActivity().findNavController()
                        .navigateGlobalAction(ActionOnlyNavDirections(R.id.globalOpenDailyRewardDialog))
                }
                is LobbyEvent.Progress -> {
                    fragment.requireActivity().findNavController()
                        .navigateSafely(MainDirections.openRecord("lobby", Domain.Default(), event.id))
                }
                LobbyEvent.Help -> {
                    fragment.requireActivity().findNavController()
                        .navigateSafely(ActionOnlyNavDirections(R.id.showInvitedDialog))
                }
                is LobbyEvent.Deposit -> {
                    // Deposit calls plain navigate with a destination id instead of navigateSafely
                    // with directions.
                    fragment.findNavController()
                        .navigate(R.id.nftPuzzleFragment)
                }
                LobbyEvent.Refresh -> {
                    fragment.findNavController()
                        .navigateSafely(LobbyFragmentDirections.RefreshAction())
                }
                LobbyEvent.Retry -> {
                    fragment.findNavController()
                        .navigateSafely(ActionOnlyNavDirections(R.id.openRewardRegistrationDialog))
                }
                else -> {}
            }
        }

        /**
         * Same logging path as logFirebaseEvent, but it removes duplicates through
         * ServiceAnalyticsFirebase.lastEvent instead of lastScreen, so screen and unique events
         * are tracked separately.
         */
        private fun AnalyticsEvent.trackEvent() {
            val event = this
            // A unique event is not logged again while it is the last one logged.
            if (event is UniqueAnalyticsEvent) {
                if (event == ServiceAnalyticsFirebase.lastEvent) return
                ServiceAnalyticsFirebase.lastEvent = event
            }
            Timber.tag("ServiceAnalyticsFirebase")
            Timber.d(event.toString())
            Firebase.analytics.logEvent(event.name, bundleOf(*event.params))
        }
    }
}
