/*
 * Hosts a nested navigation host above a bottom navigation bar whose items are rebuilt from the
 * view model's tab state. Taps on the bar and events from the view model both arrive at
 * onNavItemSelected or at other route handlers. These either switch the shared LobbyNavigator2 tab
 * or navigate the nested or activity-level controller. The selected item is recomputed on every
 * destination change, currentTab change and bar rebuild. Listeners attached in onViewCreated are
 * detached in onDestroyView, while the binding is still reachable.
 */
package app.selvovo.com.presentation.home

import app.analytics.ActionName
import app.analytics.AnalyticsTracker
import app.interstitial.InterstitialAdsManager
import app.game.proto.Analytics
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import ui.binding.NavItemBinding
import androidx.activity.addCallback
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.selvovo.com.R
import com.airbnb.lottie.LottieCompositionFactory
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.HomeFragmentBinding
import app.deeplink.LinkParams
import analytics.events.InvestEvent
import analytics.events.LobbyEvent
import analytics.events.ProfileEvent
import analytics.events.ShopEvent
import analytics.events.TournamentEvent
import analytics.events.TradingEvent
import app.ui.extensions.findNavController
import app.ui.extensions.navigate
import androidx.core.os.bundleOf
import app.tournament.jobs.EmpireNavItem
import app.tournament.jobs.IdRoute
import app.tournament.jobs.NamedRoute
import app.tournament.jobs.SectionRoute
import app.tournament.jobs.HomeRouteFactory
import app.tournament.jobs.NavHelpers
import app.tournament.jobs.TabCategoryEvent
import app.deeplink.TabDestination
import app.tournament.jobs.LobbyNavItem
import app.tournament.jobs.LobbyNavigator2
import app.tournament.jobs.CalnoTixEvent as LobbyTab
import app.tournament.jobs.LobbyViewModel
import app.tournament.jobs.NavItem
import app.tournament.jobs.ProfileNavItem
import app.tournament.jobs.ShopNavItem
import app.tournament.jobs.TournamentNavItem
import app.tournament.jobs.TradingNavItem
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import layout.BottomNavLayoutListener
import localization.LocalizationManager
import logging.LogHolder
import app.di.Directions as NavMainDirections
import systembars.LobbyUtil
import app.analytics2.AnalyticsReporter
import app.analytics2.InvestAction
import app.analytics2.LobbyScreen
import app.analytics2.ProfileScreen
import app.analytics2.TournamentScreen
import app.analytics2.TradingScreen
import ui.PortraitFragment

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    override val bindingFactory = HomeFragmentBinding::bind

    /**
     * The host is looked up on every access rather than cached. The cast throws if the container
     * holds no NavHostFragment.
     */
    private val navHost: NavHostFragment
        get() = childFragmentManager.findFragmentById(R.id.nav_host_home_container) as NavHostFragment
    private val viewModel: LobbyViewModel by viewModels()

    @Inject
    lateinit var interstitialAdLoader: InterstitialAdsManager

    /**
     * The listener is kept in a field so the exact instance can be removed later, both before
     * re-adding it for a new view and in onDestroyView.
     */
    private var layoutListener: BottomNavLayoutListener? = null

    /**
     * One shared instance is used so that removeOnDestinationChangedListener in onDestroyView
     * removes the same object that was added.
     */
    private val navigationListener = NavController.OnDestinationChangedListener { _, _, _ ->
        updateBottomNavSelection()
    }

    @Inject
    lateinit var linkParams: LinkParams

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogHolder.logger.g()

        // Back first pops the nested stack. When popBackStack returns false because nothing is
        // left to pop, the activity is finished instead. The callback is tied to
        // viewLifecycleOwner, so it goes away with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            if (!navHost.navController.popBackStack()) requireActivity().finish()
        }

        // Pre-load the onboarding animation into Lottie's cache under a fixed key
        LottieCompositionFactory.fromRawRes(requireContext(), R.raw.onboarding_2, "onboarding_key_2")

        val binding = binding<HomeFragmentBinding>()
        binding.root.setBackgroundResource(R.color.background_main)
        binding.bottomNavBorder.setBackgroundResource(R.drawable.navigation_view_border)

        // Setup layout listener, replacing a previous one
        if (layoutListener != null) {
            // A listener left over from an earlier view is removed before a new one is built
            // around the current binding.
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
        layoutListener = BottomNavLayoutListener(binding)
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        // Setup navigation
        navHost.navController.addOnDestinationChangedListener(navigationListener)

        // A tab request brings the tabs screen back to the front
        viewLifecycleOwner.lifecycleScope.launch {
            // The emitted value is ignored. Each emission pops back to homeTabsFragment and keeps
            // it, because inclusive is false, so any screens above it are discarded.
            LobbyNavigator2.requestFlow.collect {
                navHost.navController.popBackStack(R.id.homeTabsFragment, false)
            }
        }

        // Keep bottom navigation in sync with current tab state
        viewLifecycleOwner.lifecycleScope.launch {
            LobbyNavigator2.currentTab.collect {
                updateBottomNavSelection()
            }
        }

        val bottomNav = binding<HomeFragmentBinding>().bottomNavBinding.bottomNav
        // Only children already in the bar whose tag is a NavItem get a click listener, and other
        // children are skipped. Views rebuilt from tabState get their own listeners below.
        lifecycleScope.launch {
            for (child in bottomNav.children) {
                val item = child.tag as? NavItem ?: continue
                child.setOnClickListener { onNavItemSelected(item) }
            }
        }

        // the bar's items from the view model's state, as the out UiStateCollector's case 16 (HomeState) builds them
        viewLifecycleOwner.lifecycleScope.launch {
            // Each new state clears the bar and inflates one view per item. The view's tag holds
            // the item, which updateBottomNavSelection reads. The selection is recomputed at the
            // end because the new views start unselected.
            viewModel.tabState.collect { state ->
                bottomNav.removeAllViews()
                for (item in state.bottomNav) {
                    val root = NavItemBinding.inflateNavItem(layoutInflater, bottomNav).root as FrameLayout
                    root.id = item.navId
                    root.tag = item
                    root.findViewById<ImageView>(R.id.ivIcon).setImageResource(item.icon)
                    bottomNav.addView(root)
                    root.setOnClickListener { onNavItemSelected(item) }
                }
                updateBottomNavSelection()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The channel is read through receiveAsFlow, so each event is handled once. Events
            // matching none of the branches are ignored.
            viewModel.events.receiveAsFlow().collect { item ->
                when (item) {
                    is NavItem -> onNavItemSelected(item)
                    // the start's tab links (the view model's routes), as HomeEventCollector's OpenTrading/OpenChallenges
                    is NamedRoute -> LobbyNavigator2.navigate(LobbyTab.TRADING, bundleOf("direction" to item.name))
                    is IdRoute -> navHost.navController.navigate(R.id.openChallengesFragment, bundleOf("tab" to item.index))
                    // the tournament item's route while not joined (OPEN_TOURNAMENTS): the rating, whose week page enters it (the rating link's directions)
                    SectionRoute.option3 -> requireActivity().findNavController().navigate(TabDestination.Rating, false)
                    // the tournament item's route while joined: the tournament on its tab (as HomeEventCollector's TabCategoryEvent)
                    is TabCategoryEvent -> requireActivity().findNavController().navigate(HomeRouteFactory.openTab(NavHelpers.Companion, item.tab, item.category, 4), false)
                }
            }
        }

        // System bars are configured again each time the view is created.
        LobbyUtil.configureSystemBars(requireActivity())
    }

    /**
     * Marks the bottom navigation item of the current tab as selected while the
     * tabs screen is shown; otherwise no item is selected.
     */
    private fun updateBottomNavSelection() {
        // This guard lets the destination listener and the flow collectors call this method when
        // no binding exists, without touching any views.
        if (!hasBinding()) return
        val navController = navHost.navController
        // Example: if the destination is homeTabsFragment and currentTab is TRADING, only the
        // child whose NavItem has section TRADING is selected. On any other destination, every
        // child is deselected.
        val isHomeScreen = navController.currentDestination?.id == R.id.homeTabsFragment
        val currentSection = LobbyNavigator2.currentTab.value
        val binding = binding<HomeFragmentBinding>()
        val navBar = binding.bottomNavBinding.bottomNav

        for (child in navBar.children) {
            // A missing tag, a tag that is not a NavItem, or a null section all fall through to
            // false.
            val isSelected = isHomeScreen && child.tag?.let {
                it as? NavItem
            }?.section?.let {
                it == currentSection
            } ?: false
            child.isSelected = isSelected
        }
    }

    /**
     * Most branches report to three analytics sinks and then route; the shop branch skips
     * reportScreen. Lobby, trading, empire and profile switch the shared tab and then call
     * clearTab with that tab's key. Items of any other NavItem subtype do nothing.
     */
    fun onNavItemSelected(item: NavItem) {
        when (item) {
            is LobbyNavItem -> {
                Analytics.logEvent(LobbyEvent.LOBBY)
                AnalyticsReporter.reportScreen(LobbyScreen.INSTANCE)
                AnalyticsTracker.trackEvent(ActionName.MainNavMenuLobby)
                LobbyNavigator2.navigate(LobbyTab.LOBBY, null)
                viewModel.clearTab("lobby")
            }

            is TradingNavItem -> {
                Analytics.logEvent(TradingEvent.INSTANCE)
                AnalyticsReporter.reportScreen(TradingScreen.INSTANCE)
                AnalyticsTracker.trackEvent(ActionName.MainNavMenuTrading)
                LobbyNavigator2.navigate(LobbyTab.TRADING, null)
                viewModel.clearTab("trading")
            }

            is TournamentNavItem -> {
                Analytics.logEvent(TournamentEvent.INSTANCE)
                AnalyticsReporter.reportScreen(TournamentScreen.INSTANCE)
                AnalyticsTracker.trackEvent(ActionName.MainNavMenuTournament)
                // Here the routing is left to viewModel.navigateTournament, and no tab is switched
                // directly.
                viewModel.navigateTournament("trading")
            }

            is EmpireNavItem -> {
                Analytics.logEvent(InvestEvent.INVEST)
                AnalyticsReporter.reportScreen(InvestAction.INSTANCE)
                AnalyticsTracker.trackEvent(ActionName.MainNavMenuInvest)
                LobbyNavigator2.navigate(LobbyTab.EMPIRE, null)
                viewModel.clearTab("empire")
            }

            is ShopNavItem -> {
                Analytics.logEvent(ShopEvent.SHOP)
                AnalyticsTracker.trackEvent(ActionName.MainNavMenuShop)
                val activity = requireActivity()
                // The shop opens on the activity-level controller, outside the nested host.
                // Neither currentTab nor any tab state changes, so the bar selection stays as it
                // was.
                activity.findNavController().navigate(
                    NavMainDirections.actionToMarketplace(),
                    false,
                )
            }

            is ProfileNavItem -> {
                LogHolder.logger.g()
                Analytics.logEvent(ProfileEvent.PROFILE)
                AnalyticsReporter.reportScreen(ProfileScreen.INSTANCE)
                AnalyticsTracker.trackEvent(ActionName.MainNavMenuProfile)
                LobbyNavigator2.navigate(LobbyTab.PROFILE, null)
                viewModel.clearTab("profile")
            }
        }
    }

    override fun onDestroyView() {
        // Listeners are keyed by this class's simple name, "HomeFragment".
        interstitialAdLoader.removeListener(HomeFragment::class.java.simpleName)

        // Remove bottom navigation listener
        if (layoutListener != null) {
            // This runs before super.onDestroyView so the binding is still available for the
            // removal.
            binding<HomeFragmentBinding>().root.viewTreeObserver.removeOnGlobalLayoutListener(
                layoutListener
            )
        }

        // Remove navigation listener to prevent callbacks on destroyed view
        val navController = navHost.navController
        // This is the same instance that was added in onViewCreated, so the removal matches it.
        navController.removeOnDestinationChangedListener(navigationListener)

        // The superclass call comes last, after every listener has been removed while the views
        // and navHost could still be reached.
        super.onDestroyView()
    }
}
